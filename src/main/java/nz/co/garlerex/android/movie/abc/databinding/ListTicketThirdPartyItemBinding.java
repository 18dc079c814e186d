/*
 * Gives typed access to the list_ticket_third_party_item layout. It holds a ThirdPartyTicketModel
 * and an IOnTicketRemoveTap as bindable fields. The setters are abstract, so a subclass decides
 * how a new value reaches the views, while the getters just return the fields. The static inflate
 * and bind overloads without a component pass DataBindingUtil's default component to the overloads
 * that take one. Every path ends in inflateInternal or bind with the same layout id.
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
import nz.co.garlerex.android.movie.abc.feature.ticketlist.thirdparty.ThirdPartyTicketModel;
import nz.co.garlerex.android.movie.abc.ui.fragments.wizard.thirdpartytickets.IOnTicketRemoveTap;

public abstract class ListTicketThirdPartyItemBinding extends ViewDataBinding {
  /**
   * The shown subclass marks a rebind inside setModel, so writing this public field directly
   * changes nothing on screen until some later rebind reads it.
   */
  @Bindable
  public ThirdPartyTicketModel mModel;

  @Bindable
  public IOnTicketRemoveTap mOnTicketRemoveTap;

  public ListTicketThirdPartyItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable ThirdPartyTicketModel model);

  @Nullable
  public ThirdPartyTicketModel getModel() {
    return mModel;
  }

  public abstract void setOnTicketRemoveTap(@Nullable IOnTicketRemoveTap onTicketRemoveTap);

  @Nullable
  public IOnTicketRemoveTap getOnTicketRemoveTap() {
    return mOnTicketRemoveTap;
  }

  @NonNull
  public static ListTicketThirdPartyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListTicketThirdPartyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and the view stays detached.
    return ViewDataBinding.<ListTicketThirdPartyItemBinding>inflateInternal(inflater, R.layout.list_ticket_third_party_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListTicketThirdPartyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListTicketThirdPartyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so no parent layout parameters apply and the view is left
    // detached.
    return ViewDataBinding.<ListTicketThirdPartyItemBinding>inflateInternal(inflater, R.layout.list_ticket_third_party_item, null, false, bindingComponent);
  }

  public static ListTicketThirdPartyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListTicketThirdPartyItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up or creates the binding for an already inflated view under this layout id and casts
    // it to this type.
    return (ListTicketThirdPartyItemBinding)bind(bindingComponent, view, R.layout.list_ticket_third_party_item);
  }
}
