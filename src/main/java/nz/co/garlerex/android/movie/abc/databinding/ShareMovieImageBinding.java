/*
 * Gives typed access to the views of the share_movie_image layout, together with a
 * ShareImageViewModel slot. The layout holds background, trail and brand images and cinema, movie
 * and time text views. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.share_movie_image, and the library builds the concrete subclass that fills
 * the fields. That subclass also implements setViewModel, storing the model and scheduling a
 * rebind.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.ShareImageViewModel;

public abstract class ShareMovieImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView brand;

  @NonNull
  public final TextView cinema;

  @NonNull
  public final AppCompatTextView movie;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView trailImage;

  /**
   * Last model given to setViewModel; getViewModel only reads it, so it returns null until a model
   * has been set.
   */
  @Bindable
  public ShareImageViewModel mViewModel;

  /**
   * Each view is stored exactly as passed and the fields are final, so the caller must hand in
   * views from this layout in this order.
   */
  public ShareMovieImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, ImageView brand, TextView cinema, AppCompatTextView movie,
      TextView time, ImageView trailImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.brand = brand;
    this.cinema = cinema;
    this.movie = movie;
    this.time = time;
    this.trailImage = trailImage;
  }

  public abstract void setViewModel(@Nullable ShareImageViewModel viewModel);

  @Nullable
  public ShareImageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ShareMovieImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default binding component, which is null unless the app has
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareMovieImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShareMovieImageBinding>inflateInternal(inflater, R.layout.share_movie_image, root, attachToRoot, component);
  }

  @NonNull
  public static ShareMovieImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareMovieImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root is inflated without parent layout params and
    // stays detached until the caller adds it.
    return ViewDataBinding.<ShareMovieImageBinding>inflateInternal(inflater, R.layout.share_movie_image, null, false, component);
  }

  public static ShareMovieImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareMovieImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is a root inflated from share_movie_image.
    return (ShareMovieImageBinding)bind(component, view, R.layout.share_movie_image);
  }
}
