/*
 * Typed handle for the profile list item layout, exposing a RecyclerView for balances and the
 * loyalty icon, both fixed by the constructor. Static factories either inflate
 * R.layout.loyaltydetails_listitem_profile through ViewDataBinding.inflateInternal or bind an
 * existing root with ViewDataBinding.bind. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, so each operation has a single
 * path into the library.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nz.co.garlerex.android.movie.abc.R;

public abstract class LoyaltydetailsListitemProfileBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView loyaltyBalances;

    @NonNull
    public final ImageView loyaltyIcon;

    /**
     * Views arrive already located; localFieldCount goes to ViewDataBinding to size
     * observable-field tracking.
     */
    public LoyaltydetailsListitemProfileBinding(final Object bindingComponent,
                                                final View root,
                                                final int localFieldCount,
                                                final RecyclerView loyaltyBalances,
                                                final ImageView loyaltyIcon) {
        super(bindingComponent, root, localFieldCount);

        // views
        this.loyaltyBalances = loyaltyBalances;
        this.loyaltyIcon = loyaltyIcon;
    }

    @NonNull
    public static LoyaltydetailsListitemProfileBinding inflate(@NonNull final LayoutInflater inflater) {
        // Same as the deprecated overload called with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoyaltydetailsListitemProfileBinding inflate(@NonNull final LayoutInflater inflater,
                                                               @Nullable final Object component) {
        // Null parent and attachToRoot false: the root comes back detached and without container
        // layout params, so the caller adds it to a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.loyaltydetails_listitem_profile, null, false,
                component);
    }

    @NonNull
    public static LoyaltydetailsListitemProfileBinding inflate(@NonNull final LayoutInflater inflater,
                                                               @Nullable final ViewGroup root,
                                                               final boolean attachToRoot) {
        // Parent and attach flag are forwarded unchanged with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoyaltydetailsListitemProfileBinding inflate(@NonNull final LayoutInflater inflater,
                                                               @Nullable final ViewGroup root,
                                                               final boolean attachToRoot,
                                                               @Nullable final Object component) {
        // When root is non-null and attachToRoot is true the view is added to root; when false,
        // root only supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.loyaltydetails_listitem_profile, root,
                attachToRoot, component);
    }

    public static LoyaltydetailsListitemProfileBinding bind(@NonNull final View view) {
        // Binds a previously inflated view, such as a recycled row, without inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoyaltydetailsListitemProfileBinding bind(@NonNull final View view,
                                                            @Nullable final Object component) {
        // The layout id selects the binding class, so the cast needs view to be the root of the
        // profile layout.
        return (LoyaltydetailsListitemProfileBinding) ViewDataBinding.bind(component, view,
                R.layout.loyaltydetails_listitem_profile);
    }
}
