/*
 * Declares the view fields and the view model slot for the booking_detail_section_header layout,
 * and offers static inflate and bind entry points. Each overload either supplies DataBindingUtil's
 * default component or passes the given one to ViewDataBinding, which creates the concrete binding
 * that is then cast to this type. Subclasses implement setViewModel to store the view model and
 * schedule a rebind.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.BookingSectionHeadingRowViewModel;

public abstract class BookingDetailSectionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView additional;

  @NonNull
  public final TextView concessionSelectionRowTitle;

  @NonNull
  public final View listRowItemBottomDivider;

  @NonNull
  public final View listRowItemTopDivider;

  /**
   * Holds the last view model given to setViewModel and is null until one is set.
   */
  @Bindable
  public BookingSectionHeadingRowViewModel mViewModel;

  /**
   * The four views arrive from the subclass already cast from its bindings array. _localFieldCount
   * tells ViewDataBinding how many observable slots to reserve.
   */
  public BookingDetailSectionHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView additional, TextView concessionSelectionRowTitle,
      View listRowItemBottomDivider, View listRowItemTopDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additional = additional;
    this.concessionSelectionRowTitle = concessionSelectionRowTitle;
    this.listRowItemBottomDivider = listRowItemBottomDivider;
    this.listRowItemTopDivider = listRowItemTopDivider;
  }

  public abstract void setViewModel(@Nullable BookingSectionHeadingRowViewModel viewModel);

  @Nullable
  public BookingSectionHeadingRowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BookingDetailSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root is used only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookingDetailSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookingDetailSectionHeaderBinding>inflateInternal(inflater, R.layout.booking_detail_section_header, root, attachToRoot, component);
  }

  @NonNull
  public static BookingDetailSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookingDetailSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookingDetailSectionHeaderBinding>inflateInternal(inflater, R.layout.booking_detail_section_header, null, false, component);
  }

  public static BookingDetailSectionHeaderBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated booking_detail_section_header layout,
    // because the cast assumes that layout's binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingDetailSectionHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BookingDetailSectionHeaderBinding)bind(component, view, R.layout.booking_detail_section_header);
  }
}
