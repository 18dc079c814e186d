/*
 * Binding for the next-booking radio button layout. It exposes no view fields and carries only a
 * bindable NextBookingDeliverySelectionItemViewModel. The inflate overloads delegate to
 * ViewDataBinding.inflateInternal and the bind overloads to ViewDataBinding.bind, each with
 * layout_next_booking_radio_button_view. The short forms supply DataBindingUtil's default
 * component. A subclass must implement setViewModel to push the model into the layout.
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

import nz.co.garlerex.android.movie.abc.feature.concessions.listoptions.NextBookingDeliverySelectionItemViewModel;

public abstract class LayoutNextBookingRadioButtonViewBinding extends ViewDataBinding {

  /**
   * Read by getViewModel; it is null until setViewModel or a direct write assigns it.
   */
  @Bindable
  public NextBookingDeliverySelectionItemViewModel mViewModel;

  public LayoutNextBookingRadioButtonViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No view references are passed in; only _localFieldCount reaches ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations are expected to store the model and schedule a rebind; the parameter may be
   * null.
   */
  public abstract void setViewModel(
      @Nullable NextBookingDeliverySelectionItemViewModel viewModel);

  @Nullable
  public NextBookingDeliverySelectionItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutNextBookingRadioButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNextBookingRadioButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and passes the parent and attach choice through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNextBookingRadioButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding
        .<LayoutNextBookingRadioButtonViewBinding>inflateInternal(inflater, nz.co.garlerex.android.movie.abc.R.layout.layout_next_booking_radio_button_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutNextBookingRadioButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding
        .<LayoutNextBookingRadioButtonViewBinding>inflateInternal(inflater, nz.co.garlerex.android.movie.abc.R.layout.layout_next_booking_radio_button_view, null, false, component);
  }

  public static LayoutNextBookingRadioButtonViewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from layout_next_booking_radio_button_view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNextBookingRadioButtonViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The unqualified three-argument bind resolves to the inherited ViewDataBinding.bind, not to
    // this class's two-argument overloads, so there is no recursion.
    return (LayoutNextBookingRadioButtonViewBinding) bind(component, view, nz.co.garlerex.android.movie.abc.R.layout.layout_next_booking_radio_button_view);
  }
}
