/*
 * Typed handle for the anonymous-profile list item layout, whose single exposed view is the
 * loyalty icon. The static factories inflate R.layout.loyaltydetails_listitem_profile_anon or bind
 * an existing root, both through ViewDataBinding static methods. Each overload that omits the
 * component forwards DataBindingUtil.getDefaultComponent() to the deprecated variant.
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

import nz.co.garlerex.android.movie.abc.R;

public abstract class LoyaltydetailsListitemProfileAnonBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView loyaltyIcon;

    /**
     * The icon view is already found when passed in; localFieldCount is handed to ViewDataBinding,
     * and the Impl passes 0.
     */
    public LoyaltydetailsListitemProfileAnonBinding(final Object bindingComponent,
                                                    final View root,
                                                    final int localFieldCount,
                                                    final ImageView loyaltyIcon) {
        super(bindingComponent, root, localFieldCount);

        // views
        this.loyaltyIcon = loyaltyIcon;
    }

    @NonNull
    public static LoyaltydetailsListitemProfileAnonBinding inflate(@NonNull final LayoutInflater inflater) {
        // Uses the default component so callers need not supply one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoyaltydetailsListitemProfileAnonBinding inflate(@NonNull final LayoutInflater inflater,
                                                                   @Nullable final Object component) {
        // A null parent and no attachment return a detached root with no container layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.loyaltydetails_listitem_profile_anon, null,
                false, component);
    }

    @NonNull
    public static LoyaltydetailsListitemProfileAnonBinding inflate(@NonNull final LayoutInflater inflater,
                                                                   @Nullable final ViewGroup root,
                                                                   final boolean attachToRoot) {
        // Passes parent and attach choice through, adding the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoyaltydetailsListitemProfileAnonBinding inflate(@NonNull final LayoutInflater inflater,
                                                                   @Nullable final ViewGroup root,
                                                                   final boolean attachToRoot,
                                                                   @Nullable final Object component) {
        // When root is non-null and attachToRoot is true the view is added to root; when false,
        // root only provides layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.loyaltydetails_listitem_profile_anon, root,
                attachToRoot, component);
    }

    public static LoyaltydetailsListitemProfileAnonBinding bind(@NonNull final View view) {
        // Reuses an inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoyaltydetailsListitemProfileAnonBinding bind(@NonNull final View view,
                                                                @Nullable final Object component) {
        // Cast valid only when view is the root of the anonymous-profile layout that this layout
        // id names.
        return (LoyaltydetailsListitemProfileAnonBinding) ViewDataBinding.bind(component, view,
                R.layout.loyaltydetails_listitem_profile_anon);
    }
}
