/*
 * Typed handle for the menu-entry list item layout, holding a small divider, an icon and a text
 * view that the constructor fixes once. Static factories either inflate
 * R.layout.loyaltydetails_listitem_menuitem through ViewDataBinding.inflateInternal or bind an
 * existing root through ViewDataBinding.bind. Each short overload forwards
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes a component, so
 * there is one code path per operation.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;

public abstract class LoyaltydetailsListitemMenuitemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final View dividerSmall;

    @NonNull
    public final ImageView menuentryIcon;

    @NonNull
    public final TextView menuentryText;

    /**
     * Views come in already located; localFieldCount goes to ViewDataBinding for observable
     * tracking and is 0 from the Impl.
     */
    public LoyaltydetailsListitemMenuitemBinding(final Object bindingComponent,
                                                 final View root,
                                                 final int localFieldCount,
                                                 final View dividerSmall,
                                                 final ImageView menuentryIcon,
                                                 final TextView menuentryText) {
        super(bindingComponent, root, localFieldCount);

        // views
        this.dividerSmall = dividerSmall;
        this.menuentryIcon = menuentryIcon;
        this.menuentryText = menuentryText;
    }

    @NonNull
    public static LoyaltydetailsListitemMenuitemBinding inflate(@NonNull final LayoutInflater inflater) {
        // Equivalent to the deprecated form with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoyaltydetailsListitemMenuitemBinding inflate(@NonNull final LayoutInflater inflater,
                                                                @Nullable final Object component) {
        // Inflating with a null parent and attachToRoot false gives a free-standing root with no
        // container layout params; the caller attaches it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.loyaltydetails_listitem_menuitem, null, false,
                component);
    }

    @NonNull
    public static LoyaltydetailsListitemMenuitemBinding inflate(@NonNull final LayoutInflater inflater,
                                                                @Nullable final ViewGroup root,
                                                                final boolean attachToRoot) {
        // Only the default component is added; parent and attach flag pass through as given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoyaltydetailsListitemMenuitemBinding inflate(@NonNull final LayoutInflater inflater,
                                                                @Nullable final ViewGroup root,
                                                                final boolean attachToRoot,
                                                                @Nullable final Object component) {
        // When root is non-null and attachToRoot is true the view is added to root; when false,
        // root only supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.loyaltydetails_listitem_menuitem, root,
                attachToRoot, component);
    }

    public static LoyaltydetailsListitemMenuitemBinding bind(@NonNull final View view) {
        // Binds a view that was inflated elsewhere rather than creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoyaltydetailsListitemMenuitemBinding bind(@NonNull final View view,
                                                             @Nullable final Object component) {
        // The layout id tells the library which binding to create, so the cast needs view to be
        // this layout's root.
        return (LoyaltydetailsListitemMenuitemBinding) ViewDataBinding.bind(component, view,
                R.layout.loyaltydetails_listitem_menuitem);
    }
}
