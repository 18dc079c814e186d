/*
 * Exposes the views of the loyaltydetails_listitem_balance layout as final fields and declares no
 * bindable variables, so any values must be set on the views directly. The static inflate and bind
 * methods create or attach a binding for this layout. Overloads without a component pass
 * DataBindingUtil's default component on to the ones that take one. The constructor only stores
 * the views it is handed, so each field keeps one view for the binding's lifetime.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;

public abstract class LoyaltydetailsListitemBalanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView balanceAlternateValue;

  @NonNull
  public final TextView balanceCurrency;

  @NonNull
  public final TextView balanceExpiring;

  @NonNull
  public final TextView balanceGiftCardLabel;

  @NonNull
  public final ImageView balanceIcon;

  @NonNull
  public final TextView balanceValue;

  /**
   * Inner container of the row; the outer root view is reached through getRoot().
   */
  @NonNull
  public final ConstraintLayout clBalance;

  @NonNull
  public final View dividerBig;

  @NonNull
  public final View dividerSmall;

  /**
   * Parameters run in alphabetical order of the field names, not in layout order. A subclass must
   * pass each view in this order or the casts go to the wrong fields.
   */
  public LoyaltydetailsListitemBalanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView balanceAlternateValue, TextView balanceCurrency,
      TextView balanceExpiring, TextView balanceGiftCardLabel, ImageView balanceIcon,
      TextView balanceValue, ConstraintLayout clBalance, View dividerBig, View dividerSmall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceAlternateValue = balanceAlternateValue;
    this.balanceCurrency = balanceCurrency;
    this.balanceExpiring = balanceExpiring;
    this.balanceGiftCardLabel = balanceGiftCardLabel;
    this.balanceIcon = balanceIcon;
    this.balanceValue = balanceValue;
    this.clBalance = clBalance;
    this.dividerBig = dividerBig;
    this.dividerSmall = dividerSmall;
  }

  @NonNull
  public static LoyaltydetailsListitemBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoyaltydetailsListitemBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view stays
    // detached.
    return ViewDataBinding.<LoyaltydetailsListitemBalanceBinding>inflateInternal(inflater, R.layout.loyaltydetails_listitem_balance, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LoyaltydetailsListitemBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoyaltydetailsListitemBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so no parent layout parameters apply.
    return ViewDataBinding.<LoyaltydetailsListitemBalanceBinding>inflateInternal(inflater, R.layout.loyaltydetails_listitem_balance, null, false, bindingComponent);
  }

  public static LoyaltydetailsListitemBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoyaltydetailsListitemBalanceBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up or creates the binding for an already inflated view under this layout id and casts
    // it to this type.
    return (LoyaltydetailsListitemBalanceBinding)bind(bindingComponent, view, R.layout.loyaltydetails_listitem_balance);
  }
}
