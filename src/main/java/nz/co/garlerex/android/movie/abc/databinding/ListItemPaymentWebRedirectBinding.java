/*
 * Declares the typed view fields (icon, radio button and title) and the bindable view model for
 * the web-redirect list row. It also provides static helpers that inflate or bind
 * list_item_payment_web_redirect. The overloads without a component pass DataBindingUtil's default
 * component along, and the final calls cast the result of inflateInternal or bind to this type. A
 * subclass implements setViewModel and writes the values into these views.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.WebRedirectPaymentOptionViewModel;

/**
 * The three view fields are final and set once in the constructor from views that were already
 * found.
 */
abstract public class ListItemPaymentWebRedirectBinding extends ViewDataBinding {

    // variables
    @Bindable
    public WebRedirectPaymentOptionViewModel mViewModel;
    // views
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.RadioButton radioButton;
    @NonNull
    public final android.widget.TextView title;

    /**
     * _localFieldCount is how many observable slots the subclass registers, and the three views
     * come from the inflated layout.
     */
    public ListItemPaymentWebRedirectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.RadioButton radioButton
        , android.widget.TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.radioButton = radioButton;
        this.title = title;
    }

    /**
     * An implementation must store the value in mViewModel and request a rebind so that the views
     * change.
     */
    public abstract void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.WebRedirectPaymentOptionViewModel ViewModel);

    @Nullable
    public nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.WebRedirectPaymentOptionViewModel getViewModel() {
        // This returns null until a view model has been set.
        return mViewModel;
    }

    @NonNull
    public static ListItemPaymentWebRedirectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and attachToRoot decides whether the row is added to
        // root right away.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemPaymentWebRedirectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is valid only while this layout id is bound to this binding class.
        return (ListItemPaymentWebRedirectBinding) inflateInternal(inflater, nz.co.garlerex.android.movie.abc.R.layout.list_item_payment_web_redirect, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemPaymentWebRedirectBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemPaymentWebRedirectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root and no attaching, the row is inflated on its own with no parent.
        return (ListItemPaymentWebRedirectBinding) inflateInternal(inflater, nz.co.garlerex.android.movie.abc.R.layout.list_item_payment_web_redirect, null, false, bindingComponent);
    }
    public static ListItemPaymentWebRedirectBinding bind(@NonNull android.view.View view) {
        // view must be the root of an already inflated list_item_payment_web_redirect layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemPaymentWebRedirectBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ListItemPaymentWebRedirectBinding)bind(bindingComponent, view, nz.co.garlerex.android.movie.abc.R.layout.list_item_payment_web_redirect);
    }
}
