/*
 * Declares the views and the view model variable for the credit card payment row, plus the static
 * ways to obtain a binding for that layout. A subclass supplies setViewModel and the binding
 * logic, while the constructor only stores the seven views it is given. The inflate methods create
 * the layout from R.layout.list_item_payment_credit_card, and bind wraps a view that is already
 * inflated. The shorter overloads fill in the default binding component from DataBindingUtil and
 * forward to the deprecated ones.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.ICreditCardPaymentOptionViewModel;

/**
 * Binding for list_item_payment_credit_card.
 */
public abstract class ListItemPaymentCreditCardBinding extends ViewDataBinding {
    // variables
    @Bindable
    public ICreditCardPaymentOptionViewModel mViewModel;
    /**
     * Each view field is assigned once in the constructor and marked non-null, so callers can use
     * it directly after binding.
     */
    @NonNull
    public final com.stripe.android.view.CardInputView cardDetails;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText cardholderInput;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.RadioButton radioButton;
    @NonNull
    public final android.widget.ImageButton scaneCreditCard;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText zipInput;

    /**
     * _localFieldCount tells the base class how many observables the subclass will register; the
     * Braintree row, for example, passes 2.
     */
    public ListItemPaymentCreditCardBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        , final com.stripe.android.view.CardInputView cardDetails
        , final com.google.android.material.textfield.TextInputEditText cardholderInput
        , final android.widget.ImageView icon
        , final android.widget.RadioButton radioButton
        , final android.widget.ImageButton scaneCreditCard
        , final android.widget.TextView title
        , final com.google.android.material.textfield.TextInputEditText zipInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardDetails = cardDetails;
        this.cardholderInput = cardholderInput;
        this.icon = icon;
        this.radioButton = radioButton;
        this.scaneCreditCard = scaneCreditCard;
        this.title = title;
        this.zipInput = zipInput;
    }
    /**
     * Left to the subclass, which decides how a new view model is stored and rebound.
     */
    public abstract void setViewModel(@Nullable ICreditCardPaymentOptionViewModel ViewModel);
    @Nullable
    public ICreditCardPaymentOptionViewModel getViewModel() {
        // Returns the stored field as is, so it is null until a view model has been set.
        return mViewModel;
    }
    /**
     * When attachToRoot is true, the inflated layout is added to root; root may be null.
     */
    @NonNull
    public static ListItemPaymentCreditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
         boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, so parent layout parameters are not applied.
     */
    @NonNull
    public static ListItemPaymentCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemPaymentCreditCardBinding bind(@NonNull View view) {
        // Wraps an existing view hierarchy for this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This overload and the two deprecated ones below take an explicit binding component; the
     * non-deprecated overloads above forward here with the default.
     */
    @Deprecated
    @NonNull
    public static ListItemPaymentCreditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
         boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ListItemPaymentCreditCardBinding>inflateInternal(inflater, R.layout.list_item_payment_credit_card, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ListItemPaymentCreditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ListItemPaymentCreditCardBinding>inflateInternal(inflater, R.layout.list_item_payment_credit_card, null, false, bindingComponent);
    }
    @Deprecated
    public static ListItemPaymentCreditCardBinding bind(@NonNull View view,
         @Nullable Object bindingComponent) {
        // The cast narrows the generic result to this binding type for callers.
        return (ListItemPaymentCreditCardBinding) androidx.databinding.ViewDataBinding.<ListItemPaymentCreditCardBinding>bind(bindingComponent, view, R.layout.list_item_payment_credit_card);
    }
}
