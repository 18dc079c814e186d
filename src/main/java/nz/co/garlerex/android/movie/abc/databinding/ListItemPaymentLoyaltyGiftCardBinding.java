/*
 * Declares the views and the view model variable of the loyalty gift card payment row and supplies
 * static factories for list_item_payment_loyalty_gift_card. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads
 * without a component use DataBindingUtil's default one. The row has no text entry, only an
 * available label, two guidelines, an icon, a radio button and a title. setViewModel is left to a
 * concrete subclass.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.ILoyaltyGiftCardPaymentOptionViewModel;

/**
 * A binding wrapper
 */
@SuppressWarnings({"checkstyle:LocalVariableName"})
public abstract class ListItemPaymentLoyaltyGiftCardBinding extends ViewDataBinding {

    @NonNull
    public final TextView available;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RadioButton radioButton;

    @NonNull
    public final TextView title;

    // Current view model, returned by getViewModel. Assign it through setViewModel, which is what
    // marks the views for rebinding.
    @Bindable
    public ILoyaltyGiftCardPaymentOptionViewModel mViewModel;

    // Receives views that the subclass has already located in the inflated hierarchy.
    // _localFieldCount is how many observable registration slots that subclass will use.
    public ListItemPaymentLoyaltyGiftCardBinding(
        final Object _bindingComponent,
        final View _root,
        final int _localFieldCount,
        final TextView available,
        final Guideline guidelineEnd,
        final Guideline guidelineStart,
        final ImageView icon,
        final RadioButton radioButton,
        final TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.available = available;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.icon = icon;
        this.radioButton = radioButton;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable ILoyaltyGiftCardPaymentOptionViewModel viewModel);

    @Nullable
    public ILoyaltyGiftCardPaymentOptionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ListItemPaymentLoyaltyGiftCardBinding inflate(
        @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot
    ) {
        // attachToRoot works as in LayoutInflater. When true, the row is added to root. When
        // false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemPaymentLoyaltyGiftCardBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemPaymentLoyaltyGiftCardBinding inflate(
        @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot,
        @Nullable final Object component
    ) {
        return ViewDataBinding.<ListItemPaymentLoyaltyGiftCardBinding>inflateInternal(
            inflater,
            R.layout.list_item_payment_loyalty_gift_card,
            root,
            attachToRoot,
            component
        );
    }

    @NonNull
    @Deprecated
    public static ListItemPaymentLoyaltyGiftCardBinding inflate(
        @NonNull final LayoutInflater inflater, @Nullable final Object component
    ) {
        // With no parent, layout parameters on the layout's root element are not applied, and the
        // caller must add the returned root view itself.
        return ViewDataBinding.<ListItemPaymentLoyaltyGiftCardBinding>inflateInternal(
            inflater,
            R.layout.list_item_payment_loyalty_gift_card,
            null,
            false,
            component
        );
    }

    public static ListItemPaymentLoyaltyGiftCardBinding bind(@NonNull final View view) {
        // Expects a view inflated from list_item_payment_loyalty_gift_card, and uses the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemPaymentLoyaltyGiftCardBinding bind(
        @NonNull final View view, @Nullable final Object component
    ) {
        return (ListItemPaymentLoyaltyGiftCardBinding) ViewDataBinding.bind(
            component,
            view,
            R.layout.list_item_payment_loyalty_gift_card
        );
    }
}
