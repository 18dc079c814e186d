/*
 * Typed handle for the pickup-or-delivery selection layout. It holds two included bindings, a
 * badge and a selection list, both fixed at construction. It has no bindable variable of its own.
 * The inflate overloads fill in the default component and call inflateInternal with this layout
 * id. bind looks up the binding for an already inflated view and casts it to this type.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;

public abstract class FragmentConcessionPickupOrDeliverySelectionBinding extends ViewDataBinding {

    @NonNull
    public final LayoutBadgeBinding badge;

    @NonNull
    public final LayoutSelectionListBinding deliveryOptionsList;

    /**
     * The included bindings come in already built from the view tree; this constructor only stores
     * them after the parent records the root and the observable slot count.
     */
    public FragmentConcessionPickupOrDeliverySelectionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LayoutBadgeBinding badge,
        LayoutSelectionListBinding deliveryOptionsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badge = badge;
        this.deliveryOptionsList = deliveryOptionsList;
    }


    @NonNull
    public static FragmentConcessionPickupOrDeliverySelectionBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentConcessionPickupOrDeliverySelectionBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentConcessionPickupOrDeliverySelectionBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a layout that is not attached, so the
        // caller must add the root view itself.
        return ViewDataBinding.<FragmentConcessionPickupOrDeliverySelectionBinding>inflateInternal(inflater, R.layout.fragment_concession_pickup_or_delivery_selection, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentConcessionPickupOrDeliverySelectionBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // With a parent given, attachToRoot decides whether the inflated root is added to it or
        // only uses its layout params.
        return ViewDataBinding.<FragmentConcessionPickupOrDeliverySelectionBinding>inflateInternal(inflater, R.layout.fragment_concession_pickup_or_delivery_selection, root, attachToRoot, component);
    }


    public static FragmentConcessionPickupOrDeliverySelectionBinding bind(
        @NonNull View view) {
        // Supplies the default component so callers pass only the view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentConcessionPickupOrDeliverySelectionBinding bind(
        @NonNull View view,       @Nullable Object component) {
        // Looks up the binding by this layout id and casts it to this type.
        return (FragmentConcessionPickupOrDeliverySelectionBinding)bind(component, view, R.layout.fragment_concession_pickup_or_delivery_selection);
    }
}
