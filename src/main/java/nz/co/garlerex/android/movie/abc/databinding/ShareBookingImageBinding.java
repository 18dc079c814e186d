/*
 * Declares the binding for the share_booking_image layout. It exposes six public views
 * (background, barcode and brand images, plus movie, seat and time text) and a bindable
 * ShareImageViewModel whose setter a subclass supplies. The static inflate and bind overloads
 * route to ViewDataBinding with R.layout.share_booking_image, and the non-deprecated overloads
 * supply DataBindingUtil.getDefaultComponent().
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

public abstract class ShareBookingImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView barcodeImage;

  @NonNull
  public final ImageView brand;

  /**
   * movie is typed as AppCompatTextView while seat and time are plain TextView, so callers get
   * AppCompat-specific methods only on this one.
   */
  @NonNull
  public final AppCompatTextView movie;

  @NonNull
  public final TextView seat;

  @NonNull
  public final TextView time;

  /**
   * getViewModel returns whatever was last stored here; only the abstract setViewModel is declared
   * to change it.
   */
  @Bindable
  public ShareImageViewModel mViewModel;

  /**
   * The six views arrive by position and are stored as given. Swapping two arguments of the same
   * type, such as two ImageViews, would still compile but wire the fields to the wrong views.
   */
  public ShareBookingImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, ImageView barcodeImage, ImageView brand,
      AppCompatTextView movie, TextView seat, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.barcodeImage = barcodeImage;
    this.brand = brand;
    this.movie = movie;
    this.seat = seat;
    this.time = time;
  }

  public abstract void setViewModel(@Nullable ShareImageViewModel viewModel);

  @Nullable
  public ShareImageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ShareBookingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareBookingImageBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent and does not attach, so the caller must place the returned
    // root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareBookingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ShareBookingImageBinding>inflateInternal(inflater, R.layout.share_booking_image, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ShareBookingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated root is also added to the given parent.
    return ViewDataBinding.<ShareBookingImageBinding>inflateInternal(inflater, R.layout.share_booking_image, root, attachToRoot, bindingComponent);
  }

  public static ShareBookingImageBinding bind(@NonNull View view) {
    // bind wraps a view already inflated from share_booking_image instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareBookingImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ShareBookingImageBinding)bind(bindingComponent, view, R.layout.share_booking_image);
  }
}
