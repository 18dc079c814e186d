/*
 * Typed access to the rating_view layout: a container, a thumbs-down button and a thumbs-up button
 * as final fields, plus the film and the vote callbacks the layout binds to. Callers get an
 * instance from one of the static inflate overloads or from bind on an existing view. They then
 * pass the film and the callbacks through the abstract setters, which RatingViewBindingImpl
 * implements. The two data fields start null and stay null until those setters run.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;

/**
 * Binding of the rating_view layout.
 */
public abstract class RatingViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout ratingContainer;

  @NonNull
  public final android.widget.ImageButton thumbsDownButton;

  @NonNull
  public final android.widget.ImageButton thumbsUpButton;

  /**
   * Written only through setFilm, so observers of BR.film are told of each change.
   */
  @Bindable
  protected nz.co.garlerex.android.movie.abc.models.Film mFilm;

  /**
   * The callbacks a tap is forwarded to. While this is null, every tap in the layout does nothing.
   */
  @Bindable
  protected nz.co.garlerex.android.movie.abc.feature.youtube.IRatingVoteCallbacks mRatingVote;

  protected RatingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout ratingContainer,
      android.widget.ImageButton thumbsDownButton,
      android.widget.ImageButton thumbsUpButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingContainer = ratingContainer;
    this.thumbsDownButton = thumbsDownButton;
    this.thumbsUpButton = thumbsUpButton;
  }

  /**
   * Abstract so that the setter can also mark the binding dirty and request a rebind, not only
   * store the value.
   */
  public abstract void setFilm(@Nullable nz.co.garlerex.android.movie.abc.models.Film film);

  @Nullable
  public nz.co.garlerex.android.movie.abc.models.Film getFilm() {
    return mFilm;
  }

  public abstract void setRatingVote(@Nullable nz.co.garlerex.android.movie.abc.feature.youtube.IRatingVoteCallbacks ratingVote);

  @Nullable
  public nz.co.garlerex.android.movie.abc.feature.youtube.IRatingVoteCallbacks getRatingVote() {
    return mRatingVote;
  }

  /**
   * Passes the default binding component, so callers need no component of their own.
   */
  @NonNull
  public static RatingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RatingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RatingViewBinding>inflateInternal(inflater, R.layout.rating_view, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout is neither attached nor given layout params from a parent; the
   * caller must add the root view itself.
   */
  @NonNull
  public static RatingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RatingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RatingViewBinding>inflateInternal(inflater, R.layout.rating_view, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from rating_view, instead of inflating a new one.
   */
  public static RatingViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RatingViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (RatingViewBinding) bind(component, view, R.layout.rating_view);
  }
}
