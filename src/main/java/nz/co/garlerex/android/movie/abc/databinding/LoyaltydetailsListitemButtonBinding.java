/*
 * Typed handle for the button list item layout, exposing the icon and label views that the
 * constructor sets once. The static factories inflate R.layout.loyaltydetails_listitem_button or
 * bind an already inflated view, and every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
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

public abstract class LoyaltydetailsListitemButtonBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView loyaltybuttonIcon;

    @NonNull
    public final TextView loyaltybuttonLabel;

    /**
     * Receives views already found in the inflated tree; localFieldCount sizes the parent's
     * observable-field tracking and is 0 from the Impl.
     */
    public LoyaltydetailsListitemButtonBinding(final Object bindingComponent,
                                               final View root,
                                               final int localFieldCount,
                                               final ImageView loyaltybuttonIcon,
                                               final TextView loyaltybuttonLabel) {
        super(bindingComponent, root, localFieldCount);

        // views
        this.loyaltybuttonIcon = loyaltybuttonIcon;
        this.loyaltybuttonLabel = loyaltybuttonLabel;
    }

    @NonNull
    public static LoyaltydetailsListitemButtonBinding inflate(@NonNull final LayoutInflater inflater) {
        // Shortcut that uses the app's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoyaltydetailsListitemButtonBinding inflate(@NonNull final LayoutInflater inflater,
                                                              @Nullable final Object component) {
        // No parent and no attachment: the caller gets a detached root with no layout params taken
        // from a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.loyaltydetails_listitem_button, null, false, component);
    }

    @NonNull
    public static LoyaltydetailsListitemButtonBinding inflate(@NonNull final LayoutInflater inflater,
                                                              @Nullable final ViewGroup root,
                                                              final boolean attachToRoot) {
        // Keeps the caller's parent and attach flag, filling in only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoyaltydetailsListitemButtonBinding inflate(@NonNull final LayoutInflater inflater,
                                                              @Nullable final ViewGroup root,
                                                              final boolean attachToRoot,
                                                              @Nullable final Object component) {
        // When root is non-null and attachToRoot is true the new view joins root; when false, root
        // only shapes its layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.loyaltydetails_listitem_button, root,
                attachToRoot, component);
    }

    public static LoyaltydetailsListitemButtonBinding bind(@NonNull final View view) {
        // Wraps a view inflated elsewhere, for example a recycled list row, without inflating
        // again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoyaltydetailsListitemButtonBinding bind(@NonNull final View view,
                                                           @Nullable final Object component) {
        // The cast holds only when view is the root of the button layout, because the layout id
        // picks the binding class.
        return (LoyaltydetailsListitemButtonBinding) ViewDataBinding.bind(component, view,
                R.layout.loyaltydetails_listitem_button);
    }
}
