/*
 * Declares the typed view fields of the saved-card list row, plus its bindable view model. It also
 * provides static helpers that inflate or bind list_item_payment_saved_card. The overloads without
 * a component pass DataBindingUtil's default component to the overloads that take one. Those call
 * inflateInternal or bind with the layout id and cast the result to this type. A subclass supplies
 * setViewModel and the code that copies values into the views.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.ISavedCardPaymentOptionViewModel;

/**
 * A subclass fills these final view fields once in the constructor, and they stay fixed for the
 * life of the binding.
 */
abstract public class ListItemPaymentSavedCardBinding extends ViewDataBinding {

    // variables
    @Bindable
    public ISavedCardPaymentOptionViewModel mViewModel;
    // views
    @NonNull
    public final android.widget.TextView detail;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.RadioButton radioButton;
    @NonNull
    public final android.widget.TextView title;

    /**
     * The views arrive already found in the inflated tree. _localFieldCount is how many observable
     * slots the subclass will register.
     */
    public ListItemPaymentSavedCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView detail
        , Guideline guidelineEnd
        , Guideline guidelineStart
        , android.widget.ImageView icon
        , android.widget.RadioButton radioButton
        , android.widget.TextView title
        ) {
        // The superclass keeps the root view and the component and reserves the observable slots
        // before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.detail = detail;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.icon = icon;
        this.radioButton = radioButton;
        this.title = title;
    }

    /**
     * An implementation must store the value in mViewModel and schedule a rebind so that the views
     * pick it up.
     */
    public abstract void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.ISavedCardPaymentOptionViewModel ViewModel);

    @Nullable
    public nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.ISavedCardPaymentOptionViewModel getViewModel() {
        // This returns null until a view model is set, or after null is passed to setViewModel.
        return mViewModel;
    }

    @NonNull
    public static ListItemPaymentSavedCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root supplies the layout parameters. When attachToRoot is true, the new row is also
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemPaymentSavedCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while this layout id stays bound to this binding class.
        return (ListItemPaymentSavedCardBinding) inflateInternal(inflater, nz.co.garlerex.android.movie.abc.R.layout.list_item_payment_saved_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemPaymentSavedCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemPaymentSavedCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root and no attaching, the row is inflated with no parent and is not added
        // anywhere.
        return (ListItemPaymentSavedCardBinding) inflateInternal(inflater, nz.co.garlerex.android.movie.abc.R.layout.list_item_payment_saved_card, null, false, bindingComponent);
    }
    public static ListItemPaymentSavedCardBinding bind(@NonNull android.view.View view) {
        // view must be the root of an already inflated list_item_payment_saved_card layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemPaymentSavedCardBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ListItemPaymentSavedCardBinding)bind(bindingComponent, view, nz.co.garlerex.android.movie.abc.R.layout.list_item_payment_saved_card);
    }
}
