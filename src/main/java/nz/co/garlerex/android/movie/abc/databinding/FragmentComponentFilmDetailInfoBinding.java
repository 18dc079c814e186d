/*
 * Declares typed references to the eight views of the film-detail-info layout and static factories
 * for R.layout.fragment_component_film_detail_info. The views are a buy Button, an attributes
 * LinearLayout, a FilmBadge image, a ProgressBar and four TextViews. Each factory either inflates
 * the layout or wraps an already inflated root view. Overloads without a component argument add
 * DataBindingUtil's default component and forward to the deprecated overloads, which call
 * ViewDataBinding.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.ui.elements.FilmBadge;

/**
 * This class holds all the view objects of fragment_component_film_detail_info.xml
 * @see FragmentComponentFilmDetailInfoBindingImpl
 */
@SuppressWarnings("unused")
public abstract class FragmentComponentFilmDetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button fragmentComponentFilmDetailInfoBuyButton;

  @NonNull
  public final LinearLayout fragmentComponentFilmDetailInfoFilmAttributes;

  /**
   * Typed as the FilmBadge class rather than a platform view, so callers reach its own API
   * directly.
   */
  @NonNull
  public final FilmBadge fragmentComponentFilmDetailInfoFilmImage;

  @NonNull
  public final TextView fragmentComponentFilmDetailInfoFilmOpeningDate;

  @NonNull
  public final TextView fragmentComponentFilmDetailInfoFilmTitle;

  @NonNull
  public final TextView fragmentComponentFilmDetailInfoGenre;

  /**
   * The only ProgressBar in the layout, exposed so callers can show or hide progress on it.
   */
  @NonNull
  public final ProgressBar fragmentComponentFilmDetailInfoProgress;

  @NonNull
  public final TextView fragmentComponentFilmDetailInfoRatingAndRuntime;

  /**
   * Stores all eight views in parameter order and passes the local field count to ViewDataBinding.
   * No argument is checked for null here.
   */
  public FragmentComponentFilmDetailInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button fragmentComponentFilmDetailInfoBuyButton,
      LinearLayout fragmentComponentFilmDetailInfoFilmAttributes,
      FilmBadge fragmentComponentFilmDetailInfoFilmImage,
      TextView fragmentComponentFilmDetailInfoFilmOpeningDate,
      TextView fragmentComponentFilmDetailInfoFilmTitle,
      TextView fragmentComponentFilmDetailInfoGenre,
      ProgressBar fragmentComponentFilmDetailInfoProgress,
      TextView fragmentComponentFilmDetailInfoRatingAndRuntime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentComponentFilmDetailInfoBuyButton = fragmentComponentFilmDetailInfoBuyButton;
    this.fragmentComponentFilmDetailInfoFilmAttributes = fragmentComponentFilmDetailInfoFilmAttributes;
    this.fragmentComponentFilmDetailInfoFilmImage = fragmentComponentFilmDetailInfoFilmImage;
    this.fragmentComponentFilmDetailInfoFilmOpeningDate = fragmentComponentFilmDetailInfoFilmOpeningDate;
    this.fragmentComponentFilmDetailInfoFilmTitle = fragmentComponentFilmDetailInfoFilmTitle;
    this.fragmentComponentFilmDetailInfoGenre = fragmentComponentFilmDetailInfoGenre;
    this.fragmentComponentFilmDetailInfoProgress = fragmentComponentFilmDetailInfoProgress;
    this.fragmentComponentFilmDetailInfoRatingAndRuntime = fragmentComponentFilmDetailInfoRatingAndRuntime;
  }

  @NonNull
  public static FragmentComponentFilmDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which leads to an inflation with a null parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentComponentFilmDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the new hierarchy is returned detached, and the caller must
    // add it to a container.
    return ViewDataBinding.<FragmentComponentFilmDetailInfoBinding>inflateInternal(inflater, R.layout.fragment_component_film_detail_info, null, false, component);
  }

  @NonNull
  public static FragmentComponentFilmDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller supplies the parent and decides whether to attach; the default component is added
    // here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentComponentFilmDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view becomes a child of root during
    // this call.
    return ViewDataBinding.<FragmentComponentFilmDetailInfoBinding>inflateInternal(inflater, R.layout.fragment_component_film_detail_info, root, attachToRoot, component);
  }

  public static FragmentComponentFilmDetailInfoBinding bind(@NonNull View view) {
    // Expects the root view of this layout and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentComponentFilmDetailInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result from ViewDataBinding is cast to this binding type.
    return (FragmentComponentFilmDetailInfoBinding)bind(component, view, R.layout.fragment_component_film_detail_info);
  }
}
