/*
 * Gives typed access to the views of the voucher entry layout: barcode and PIN inputs with their
 * layouts, a list, a progress bar, a title and the increment and scan buttons. It also holds two
 * bindable variables, a VoucherInputViewHolder and a TicketListViewModel. The getters here read
 * those fields, and a subclass supplies the setters. The static bind and inflate overloads all end
 * in ViewDataBinding's bind or inflateInternal with R.layout.view_ticket_voucher_entry, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.ticketlist.TicketListViewModel;
import nz.co.garlerex.android.movie.abc.feature.ticketlist.voucher.VoucherInputViewHolder;

public abstract class ViewTicketVoucherEntryBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText barcode;

  @NonNull
  public final TextInputLayout barcodeLayout;

  @NonNull
  public final FrameLayout controlLayout;

  @NonNull
  public final Button incrementButton;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextInputEditText pin;

  @NonNull
  public final TextInputLayout pinLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView redeemVouchersTitle;

  @NonNull
  public final ImageButton scanButton;

  /**
   * Protected data-binding state that the subclass setters write and that the layout's expressions
   * read. It stays null until a setter is called.
   */
  @Bindable
  public VoucherInputViewHolder mViewHolder;

  @Bindable
  public TicketListViewModel mViewModel;

  /**
   * Stores each view the subclass pulled from its binding array. The argument order has to match
   * the parameter list exactly, because several parameters share a type (two TextInputEditText,
   * two TextInputLayout), so a swap would still compile.
   */
  public ViewTicketVoucherEntryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText barcode, TextInputLayout barcodeLayout,
      FrameLayout controlLayout, Button incrementButton, RecyclerView list, TextInputEditText pin,
      TextInputLayout pinLayout, ProgressBar progress, TextView redeemVouchersTitle,
      ImageButton scanButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcode = barcode;
    this.barcodeLayout = barcodeLayout;
    this.controlLayout = controlLayout;
    this.incrementButton = incrementButton;
    this.list = list;
    this.pin = pin;
    this.pinLayout = pinLayout;
    this.progress = progress;
    this.redeemVouchersTitle = redeemVouchersTitle;
    this.scanButton = scanButton;
  }

  public static ViewTicketVoucherEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTicketVoucherEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns whatever was last set, or null if nothing has been set yet.
   */
  @Nullable
  public VoucherInputViewHolder getViewHolder() {
    return mViewHolder;
  }

  /**
   * Abstract so the generated subclass can record the change and schedule a rebind, not just store
   * the value.
   */
  public abstract void setViewHolder(@Nullable VoucherInputViewHolder viewHolder);

  @Nullable
  public TicketListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Like setViewHolder, the subclass supplies the store-and-rebind logic.
   */
  public abstract void setViewModel(@Nullable TicketListViewModel viewModel);

  @Deprecated
  public static ViewTicketVoucherEntryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewTicketVoucherEntryBinding)bind(component, view, R.layout.view_ticket_voucher_entry);
  }

  @Deprecated
  @NonNull
  public static ViewTicketVoucherEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's parent and attach flag straight through, and casts the result to this
    // type.
    return (ViewTicketVoucherEntryBinding)inflateInternal(inflater, R.layout.view_ticket_voucher_entry, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTicketVoucherEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTicketVoucherEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view.
    return (ViewTicketVoucherEntryBinding)inflateInternal(inflater, R.layout.view_ticket_voucher_entry, null, false, component);
  }
}
