/*
 * Declares the binding type for the booking_overlay_view layout: a public model field that the
 * concrete binding fills through setModel, plus static inflate and bind factories for that layout.
 * The overloads without a binding component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones. Those hand the layout id to inflateInternal or to the ViewDataBinding bind and
 * cast the result.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.purchaselist.BookingOverlayModel;

public abstract class BookingOverlayViewBinding extends ViewDataBinding {

    /**
     * Holds the current model. Only the subclass's setModel writes it, and getModel returns it as
     * is, null included.
     */
    @Bindable public BookingOverlayModel mModel;

    public BookingOverlayViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setModel(@Nullable BookingOverlayModel Model);
    @Nullable
    public BookingOverlayModel getModel() {
        return mModel;
    }
    @NonNull
    public static BookingOverlayViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the returned view is not
     * added to it.
     */
    @NonNull
    public static BookingOverlayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BookingOverlayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<BookingOverlayViewBinding>inflateInternal(inflater, R.layout.booking_overlay_view, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static BookingOverlayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<BookingOverlayViewBinding>inflateInternal(inflater, R.layout.booking_overlay_view, root, attachToRoot, bindingComponent);
    }
    public static BookingOverlayViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BookingOverlayViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (BookingOverlayViewBinding)bind(bindingComponent, view, R.layout.booking_overlay_view);
    }
}
