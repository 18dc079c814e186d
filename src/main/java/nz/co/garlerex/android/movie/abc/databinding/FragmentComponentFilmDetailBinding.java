/*
 * Declares typed references to the six views of the film-detail layout: five TextViews and one
 * LinearLayout. It also provides static inflate and bind factories for
 * R.layout.fragment_component_film_detail. The overloads without a component argument add
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one,
 * which in turn call ViewDataBinding. The views are fixed at construction and cannot be reassigned
 * afterwards, since every field is final.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;

/**
 * This class holds all the view objects of fragment_component_film_detail.xml
 * @see FragmentComponentFilmDetailBindingImpl
 */
@SuppressWarnings("unused")
public abstract class FragmentComponentFilmDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView fragmentComponentFilmDetailFilmTitle;

  @NonNull
  public final TextView fragmentComponentFilmDetailRatingAndRuntime;

  @NonNull
  public final TextView fragmentComponentFilmDetailSecondary;

  /**
   * The only non-TextView in the set; the subclass fills it from slot 2.
   */
  @NonNull
  public final LinearLayout fragmentComponentFilmDetailUserRating;

  @NonNull
  public final TextView fragmentComponentFilmDetailUserRatingMaxScore;

  @NonNull
  public final TextView fragmentComponentFilmDetailUserRatingScore;

  /**
   * Stores each view exactly as passed, in parameter order; the local field count goes to
   * ViewDataBinding unchanged.
   */
  public FragmentComponentFilmDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView fragmentComponentFilmDetailFilmTitle,
      TextView fragmentComponentFilmDetailRatingAndRuntime,
      TextView fragmentComponentFilmDetailSecondary,
      LinearLayout fragmentComponentFilmDetailUserRating,
      TextView fragmentComponentFilmDetailUserRatingMaxScore,
      TextView fragmentComponentFilmDetailUserRatingScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentComponentFilmDetailFilmTitle = fragmentComponentFilmDetailFilmTitle;
    this.fragmentComponentFilmDetailRatingAndRuntime = fragmentComponentFilmDetailRatingAndRuntime;
    this.fragmentComponentFilmDetailSecondary = fragmentComponentFilmDetailSecondary;
    this.fragmentComponentFilmDetailUserRating = fragmentComponentFilmDetailUserRating;
    this.fragmentComponentFilmDetailUserRatingMaxScore = fragmentComponentFilmDetailUserRatingMaxScore;
    this.fragmentComponentFilmDetailUserRatingScore = fragmentComponentFilmDetailUserRatingScore;
  }

  @NonNull
  public static FragmentComponentFilmDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which leads to an inflation with a null root and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentComponentFilmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because no parent is given, the result is a detached view hierarchy that the caller must add
    // to a container.
    return ViewDataBinding.<FragmentComponentFilmDetailBinding>inflateInternal(inflater, R.layout.fragment_component_film_detail, null, false, component);
  }

  @NonNull
  public static FragmentComponentFilmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the parentless form, except that the caller chooses the parent and whether the view
    // is attached to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentComponentFilmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentComponentFilmDetailBinding>inflateInternal(inflater, R.layout.fragment_component_film_detail, root, attachToRoot, component);
  }

  public static FragmentComponentFilmDetailBinding bind(@NonNull View view) {
    // Expects the root view of this layout and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentComponentFilmDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result from ViewDataBinding is cast to this binding type.
    return (FragmentComponentFilmDetailBinding)bind(component, view, R.layout.fragment_component_film_detail);
  }
}
