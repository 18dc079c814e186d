/*
 * Provides a typed handle on the booking_info_invite layout. It holds final references to the
 * action and close buttons, the title, message and share image views, and one bindable
 * InviteViewModel slot. The static inflate and bind methods hand that layout resource to
 * ViewDataBinding, which builds the concrete binding through the protected constructor.
 * setViewModel is abstract, and getViewModel only returns the stored field.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.InviteViewModel;

public abstract class BookingInfoInviteBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final TextView message;
    @NonNull
    public final ImageView shareImage;
    @NonNull
    public final LinearLayout shareImageStub;
    @NonNull
    public final TextView title;
    /**
     * Set through setViewModel in a subclass; writing it directly does not schedule a rebind.
     */
    @Bindable public InviteViewModel mViewModel;
    /**
     * Views arrive already resolved from the inflated tree; localFieldCount is the number of
     * observable fields the subclass watches.
     */
    public BookingInfoInviteBinding(Object dataBindingComponent, View root_, int localFieldCount
        , Button actionButton, ImageButton closeButton, TextView message, ImageView shareImage
        , LinearLayout shareImageStub, TextView title) {
        super(dataBindingComponent, root_, localFieldCount);
        this.actionButton = actionButton;
        this.closeButton = closeButton;
        this.message = message;
        this.shareImage = shareImage;
        this.shareImageStub = shareImageStub;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable InviteViewModel viewModel);

    @Nullable
    public InviteViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * As with LayoutInflater, root gives layout params even when attachToParent is false; the
     * default binding component is used.
     */
    @NonNull
    public static BookingInfoInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BookingInfoInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<BookingInfoInviteBinding>inflateInternal(inflater, R.layout.booking_info_invite, root, attachToParent, component);
    }

    /**
     * Inflates with a null parent and no attachment, so the root view comes back detached.
     */
    @NonNull
    public static BookingInfoInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BookingInfoInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BookingInfoInviteBinding>inflateInternal(inflater, R.layout.booking_info_invite, null, false, component);
    }

    /**
     * The view must have been inflated from booking_info_invite, because the result is cast to
     * this type.
     */
    public static BookingInfoInviteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BookingInfoInviteBinding bind(@NonNull View view, @Nullable Object component) {
        return (BookingInfoInviteBinding)bind(component, view, R.layout.booking_info_invite);
    }

}
