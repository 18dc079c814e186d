/*
 * Holds typed references to the views of the ratings form layout (R.layout.fragment_ratings_form)
 * and offers static factories that bind or inflate that layout. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the overloads that take one. Those call
 * ViewDataBinding's bind or inflateInternal with this layout id and cast the result to this type.
 * Every view field is final and is set once by the constructor, which a subclass calls with views
 * it has already found.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.ratings.RatingsSection;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.FilmDetailView;

/**
 * Abstract, so it cannot be created directly; the factories below return whatever ViewDataBinding
 * the data binding library maps to this layout, cast to this type.
 */
public abstract class FragmentRatingsFormBinding extends ViewDataBinding {
  @NonNull
  public final FilmDetailView filmDetailView;

  @NonNull
  public final Button fragmentRateMovieDoneButton;

  @NonNull
  public final ProgressBar fragmentRateMovieDoneButtonSpinner;

  @NonNull
  public final LinearLayout fragmentUserRatingFormMainLayout;

  @NonNull
  public final ScrollView fragmentUserRatingFormScrollView;

  /**
   * This is a nested binding for an included layout, not a View; its own views are reached through
   * it.
   */
  @NonNull
  public final ListEmptyLoadingGenericBinding fragmentUserRatingLoading;

  @NonNull
  public final RatingsSection ratingsFormRatingExperience;

  @NonNull
  public final RatingsSection ratingsFormRatingFood;

  @NonNull
  public final RatingsSection ratingsFormRatingMovie;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed local fields
   * with it; the view arguments must already be resolved from _root by the caller.
   */
  public FragmentRatingsFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FilmDetailView filmDetailView, Button fragmentRateMovieDoneButton,
      ProgressBar fragmentRateMovieDoneButtonSpinner, LinearLayout fragmentUserRatingFormMainLayout,
      ScrollView fragmentUserRatingFormScrollView, ListEmptyLoadingGenericBinding fragmentUserRatingLoading,
      RatingsSection ratingsFormRatingExperience, RatingsSection ratingsFormRatingFood,
      RatingsSection ratingsFormRatingMovie) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filmDetailView = filmDetailView;
    this.fragmentRateMovieDoneButton = fragmentRateMovieDoneButton;
    this.fragmentRateMovieDoneButtonSpinner = fragmentRateMovieDoneButtonSpinner;
    this.fragmentUserRatingFormMainLayout = fragmentUserRatingFormMainLayout;
    this.fragmentUserRatingFormScrollView = fragmentUserRatingFormScrollView;
    this.fragmentUserRatingLoading = fragmentUserRatingLoading;
    this.ratingsFormRatingExperience = ratingsFormRatingExperience;
    this.ratingsFormRatingFood = ratingsFormRatingFood;
    this.ratingsFormRatingMovie = ratingsFormRatingMovie;
  }

  /**
   * Same as bind(view, component) with the library's default component; the view is expected to be
   * the root of an inflated fragment_ratings_form layout.
   */
  public static FragmentRatingsFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRatingsFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Per LayoutInflater, root supplies layout params and, when attachToRoot is true, the inflated
    // hierarchy is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRatingsFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because this layout id selects a binding of this type.
    return (FragmentRatingsFormBinding)bind(component, view, R.layout.fragment_ratings_form);
  }

  @Deprecated
  @NonNull
  public static FragmentRatingsFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentRatingsFormBinding)inflateInternal(inflater, R.layout.fragment_ratings_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRatingsFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRatingsFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentRatingsFormBinding)inflateInternal(inflater, R.layout.fragment_ratings_form, null, false, component);
  }
}
