/*
 * Gives typed access to the list_ticket_voucher_item layout. Its four id-bearing views are exposed
 * as final fields, so callers can reach the card number, description, price label and remove
 * button directly. A VoucherTicketModel and an IOnTicketRemoveTap are held as bindable fields, and
 * a subclass implements their setters. The static inflate and bind methods create or attach a
 * binding for this layout. The component-less overloads pass DataBindingUtil's default component
 * on to the ones that take one.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.ticketlist.thirdparty.VoucherTicketModel;
import nz.co.garlerex.android.movie.abc.ui.fragments.wizard.thirdpartytickets.IOnTicketRemoveTap;

public abstract class ListTicketVoucherItemBinding extends ViewDataBinding {
  /**
   * Each view field is filled once by the constructor and, being final, keeps the same view for
   * the binding's lifetime.
   */
  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView priceTextLabel;

  @NonNull
  public final ImageButton removeButton;

  /**
   * The shown subclass only refreshes the views when setModel is called, so a direct write to this
   * field goes unseen until some later rebind.
   */
  @Bindable
  public VoucherTicketModel mModel;

  @Bindable
  public IOnTicketRemoveTap mOnTicketRemoveTap;

  /**
   * The views arrive already resolved from the layout. A subclass must pass them in this order:
   * card number, description, price label, remove button.
   */
  public ListTicketVoucherItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardNumber, TextView description, TextView priceTextLabel, ImageButton removeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardNumber = cardNumber;
    this.description = description;
    this.priceTextLabel = priceTextLabel;
    this.removeButton = removeButton;
  }

  public abstract void setModel(@Nullable VoucherTicketModel model);

  @Nullable
  public VoucherTicketModel getModel() {
    return mModel;
  }

  public abstract void setOnTicketRemoveTap(@Nullable IOnTicketRemoveTap onTicketRemoveTap);

  @Nullable
  public IOnTicketRemoveTap getOnTicketRemoveTap() {
    return mOnTicketRemoveTap;
  }

  @NonNull
  public static ListTicketVoucherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListTicketVoucherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view stays
    // detached.
    return ViewDataBinding.<ListTicketVoucherItemBinding>inflateInternal(inflater, R.layout.list_ticket_voucher_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListTicketVoucherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListTicketVoucherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so no parent layout parameters apply.
    return ViewDataBinding.<ListTicketVoucherItemBinding>inflateInternal(inflater, R.layout.list_ticket_voucher_item, null, false, bindingComponent);
  }

  public static ListTicketVoucherItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListTicketVoucherItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up or creates the binding for an already inflated view under this layout id and casts
    // it to this type.
    return (ListTicketVoucherItemBinding)bind(bindingComponent, view, R.layout.list_ticket_voucher_item);
  }
}
