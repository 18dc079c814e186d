/*
 * Typed handle for the balance-profile list item layout, holding four view fields that the
 * constructor sets once and never changes. Its static factories either inflate
 * R.layout.loyaltydetails_listitem_balance_profile through ViewDataBinding.inflateInternal or
 * attach to an existing view through ViewDataBinding.bind. Each overload without a component
 * argument forwards DataBindingUtil.getDefaultComponent() to its deprecated twin, so both paths
 * end in the same library call. LoyaltydetailsListitemBalanceProfileBindingImpl below builds the
 * instance and supplies the views from its mapped bindings array.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;

public abstract class LoyaltydetailsListitemBalanceProfileBinding extends ViewDataBinding {

    // views
    @NonNull
    public final View dividerBig;

    @NonNull
    public final TextView loyaltyClub;

    @NonNull
    public final TextView loyaltyLevel;

    @NonNull
    public final TextView loyaltyName;

    /**
     * Takes views that were already located in the inflated tree; localFieldCount goes to
     * ViewDataBinding to size its observable-field tracking, and the Impl passes 0.
     */
    public LoyaltydetailsListitemBalanceProfileBinding(final Object bindingComponent,
                                                       final View root,
                                                       final int localFieldCount,
                                                       final View dividerBig,
                                                       final TextView loyaltyClub,
                                                       final TextView loyaltyLevel,
                                                       final TextView loyaltyName) {
        super(bindingComponent, root, localFieldCount);

        // views
        this.dividerBig = dividerBig;
        this.loyaltyClub = loyaltyClub;
        this.loyaltyLevel = loyaltyLevel;
        this.loyaltyName = loyaltyName;
    }

    @NonNull
    public static LoyaltydetailsListitemBalanceProfileBinding inflate(@NonNull final LayoutInflater inflater) {
        // Same result as the two-argument overload when no default component has been set
        // app-wide.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoyaltydetailsListitemBalanceProfileBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // A null parent with attachToRoot false returns a detached root without parent-derived
        // layout params, so the caller must add it to a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.loyaltydetails_listitem_balance_profile, null, false,
                component);
    }

    @NonNull
    public static LoyaltydetailsListitemBalanceProfileBinding inflate(@NonNull final LayoutInflater inflater,
                                                                      @Nullable final ViewGroup root,
                                                                      final boolean attachToRoot) {
        // Forwards the caller's parent and attach choice unchanged, adding only the default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoyaltydetailsListitemBalanceProfileBinding inflate(@NonNull final LayoutInflater inflater,
                                                                      @Nullable final ViewGroup root,
                                                                      final boolean attachToRoot,
                                                                      @Nullable final Object component) {
        // When root is non-null and attachToRoot is true the inflated view is added to root; when
        // false, root only supplies layout params for the new view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.loyaltydetails_listitem_balance_profile, root,
                attachToRoot, component);
    }

    public static LoyaltydetailsListitemBalanceProfileBinding bind(@NonNull final View view) {
        // Use this for a view inflated elsewhere, such as in a list adapter, instead of inflating
        // again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoyaltydetailsListitemBalanceProfileBinding bind(@NonNull final View view,
                                                                   @Nullable final Object component) {
        // The cast assumes view is the root of the balance-profile layout, since the layout id
        // passed here tells the library which binding to build.
        return (LoyaltydetailsListitemBalanceProfileBinding) ViewDataBinding.bind(component, view,
                R.layout.loyaltydetails_listitem_balance_profile);
    }
}
