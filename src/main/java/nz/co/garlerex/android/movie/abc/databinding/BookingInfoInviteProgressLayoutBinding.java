/*
 * Abstract binding for the booking_info_invite_progress_layout layout, carrying one
 * InviteViewModel variable and no public views. The inflate overloads without a component fill in
 * DataBindingUtil's default component and pass through to the component forms, which hand the
 * layout id to inflateInternal. bind does the same for a view that is already inflated. A concrete
 * subclass supplies setViewModel and the rebinding logic.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.InviteViewModel;

public abstract class BookingInfoInviteProgressLayoutBinding extends ViewDataBinding {

    // variables
    @Bindable
    public InviteViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass listens to; the implementation
     * passes 1.
     */
    public BookingInfoInviteProgressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable InviteViewModel ViewModel);
    @Nullable
    public InviteViewModel getViewModel() {
        // Null until setViewModel stores a view model.
        return mViewModel;
    }

    @NonNull
    public static BookingInfoInviteProgressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BookingInfoInviteProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BookingInfoInviteProgressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so no container shapes the root's layout
        // params.
        return ViewDataBinding.<BookingInfoInviteProgressLayoutBinding>inflateInternal(inflater, R.layout.booking_info_invite_progress_layout, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static BookingInfoInviteProgressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<BookingInfoInviteProgressLayoutBinding>inflateInternal(inflater, R.layout.booking_info_invite_progress_layout, root, attachToRoot, bindingComponent);
    }

    public static BookingInfoInviteProgressLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BookingInfoInviteProgressLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from this layout.
        return (BookingInfoInviteProgressLayoutBinding)bind(bindingComponent, view, R.layout.booking_info_invite_progress_layout);
    }
}
