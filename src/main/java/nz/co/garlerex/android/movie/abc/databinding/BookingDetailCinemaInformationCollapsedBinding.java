/*
 * Declares the typed image view and the view-model property for the collapsed cinema-information
 * layout, and provides static factories that inflate that layout or bind an existing view to it.
 * The view model lives in mViewModel and is set only through the abstract setViewModel, so a
 * subclass can schedule the rebind. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its overload.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.CinemaInformationCollapsedViewModel;

public abstract class BookingDetailCinemaInformationCollapsedBinding extends ViewDataBinding {
  /**
   * The only view exposed to callers; the implementation keeps the card and text view private.
   */
  @NonNull
  public final ImageView imageView;

  @Bindable
  public CinemaInformationCollapsedViewModel mViewModel;

  public BookingDetailCinemaInformationCollapsedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView) {
    // _localFieldCount is the number of observable fields watched; the implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * Implementations must store the model and request a rebind.
   */
  public abstract void setViewModel(@Nullable CinemaInformationCollapsedViewModel viewModel);

  @Nullable
  public CinemaInformationCollapsedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BookingDetailCinemaInformationCollapsedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the new root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookingDetailCinemaInformationCollapsedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; it inflates the collapsed layout with an explicit component.
    return ViewDataBinding.<BookingDetailCinemaInformationCollapsedBinding>inflateInternal(inflater, R.layout.booking_detail_cinema_information_collapsed, root, attachToRoot, component);
  }

  @NonNull
  public static BookingDetailCinemaInformationCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookingDetailCinemaInformationCollapsedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so layout params from a parent are not applied.
    return ViewDataBinding.<BookingDetailCinemaInformationCollapsedBinding>inflateInternal(inflater, R.layout.booking_detail_cinema_information_collapsed, null, false, component);
  }

  public static BookingDetailCinemaInformationCollapsedBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingDetailCinemaInformationCollapsedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the collapsed layout; the result is cast to this type.
    return (BookingDetailCinemaInformationCollapsedBinding)bind(component, view, R.layout.booking_detail_cinema_information_collapsed);
  }
}
