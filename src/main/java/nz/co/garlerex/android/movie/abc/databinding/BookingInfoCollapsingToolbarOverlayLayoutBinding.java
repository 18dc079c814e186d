/*
 * Provides a typed handle on the booking_info_collapsing_toolbar_overlay_layout view tree. It
 * keeps final references to the session date and time rows, the barcode views and three view
 * stubs, plus two bindable view-model slots. The static inflate and bind methods pass that layout
 * resource to ViewDataBinding, which builds the concrete binding and fills these fields through
 * the protected constructor. The setters are abstract: the shown subclass stores the model, marks
 * it dirty and schedules a rebind, while the getters here only read the stored fields.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.IBookingInfoStartMyOrderViewModel;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.InviteViewModel;

public abstract class BookingInfoCollapsingToolbarOverlayLayoutBinding extends ViewDataBinding {
    /**
     * Written by setStartMyOrderViewModel in the subclass; assigning this public field directly
     * skips the dirty flag, so no rebind is scheduled.
     */
    @Bindable public IBookingInfoStartMyOrderViewModel mStartMyOrderViewModel;
    @Bindable public InviteViewModel mInviteViewModel;
    @NonNull
    public final LinearLayout bookingInfoCollapsingToolbarContainerRoot;
    @NonNull
    public final LinearLayout bookingInfoCollapsingToolbarContainerSessionDate;
    @NonNull
    public final LinearLayout bookingInfoCollapsingToolbarContainerSessionTime;
    @NonNull
    public final TextView bookingInfoCollapsingToolbarDate;
    @NonNull
    public final TextView bookingInfoCollapsingToolbarSessionTime;
    @NonNull
    public final LinearLayout fragmentComponentBookingInfoBarcodeContainer;
    @NonNull
    public final FrameLayout fragmentComponentBookingInfoBarcodeContainerParent;
    @NonNull
    public final ImageView fragmentComponentBookingInfoBookingBarcodeImage;
    @NonNull
    public final TextView fragmentComponentBookingInfoBookingReferenceLabel;
    /**
     * The proxy stands in for a ViewStub whose layout is inflated only on demand, so its child
     * binding stays null until the stub is inflated.
     */
    @NonNull
    public final ViewStubProxy inviteStub;
    @NonNull
    public final ViewStubProxy refundedStub;
    @NonNull
    public final ViewStubProxy startMyOrderStub;
    /**
     * localFieldCount is the number of observable fields the binding watches; the view arguments
     * arrive already cast from the subclass's bindings array.
     */
    public BookingInfoCollapsingToolbarOverlayLayoutBinding(Object dataBindingComponent, View root_, int localFieldCount
        , LinearLayout bookingInfoCollapsingToolbarContainerRoot, LinearLayout bookingInfoCollapsingToolbarContainerSessionDate
        , LinearLayout bookingInfoCollapsingToolbarContainerSessionTime, TextView bookingInfoCollapsingToolbarDate
        , TextView bookingInfoCollapsingToolbarSessionTime, LinearLayout fragmentComponentBookingInfoBarcodeContainer
        , FrameLayout fragmentComponentBookingInfoBarcodeContainerParent, ImageView fragmentComponentBookingInfoBookingBarcodeImage
        , TextView fragmentComponentBookingInfoBookingReferenceLabel, ViewStubProxy inviteStub, ViewStubProxy refundedStub
        , ViewStubProxy startMyOrderStub) {
        super(dataBindingComponent, root_, localFieldCount);
        this.bookingInfoCollapsingToolbarContainerRoot = bookingInfoCollapsingToolbarContainerRoot;
        this.bookingInfoCollapsingToolbarContainerSessionDate = bookingInfoCollapsingToolbarContainerSessionDate;
        this.bookingInfoCollapsingToolbarContainerSessionTime = bookingInfoCollapsingToolbarContainerSessionTime;
        this.bookingInfoCollapsingToolbarDate = bookingInfoCollapsingToolbarDate;
        this.bookingInfoCollapsingToolbarSessionTime = bookingInfoCollapsingToolbarSessionTime;
        this.fragmentComponentBookingInfoBarcodeContainer = fragmentComponentBookingInfoBarcodeContainer;
        this.fragmentComponentBookingInfoBarcodeContainerParent = fragmentComponentBookingInfoBarcodeContainerParent;
        this.fragmentComponentBookingInfoBookingBarcodeImage = fragmentComponentBookingInfoBookingBarcodeImage;
        this.fragmentComponentBookingInfoBookingReferenceLabel = fragmentComponentBookingInfoBookingReferenceLabel;
        this.inviteStub = inviteStub;
        this.refundedStub = refundedStub;
        this.startMyOrderStub = startMyOrderStub;
    }

    /**
     * Implementations must store the model and request a rebind, because getStartMyOrderViewModel
     * returns only what was stored.
     */
    public abstract void setStartMyOrderViewModel(@Nullable IBookingInfoStartMyOrderViewModel startMyOrderViewModel);
    public abstract void setInviteViewModel(@Nullable InviteViewModel inviteViewModel);

    @Nullable
    public IBookingInfoStartMyOrderViewModel getStartMyOrderViewModel() {
        return mStartMyOrderViewModel;
    }

    @Nullable
    public InviteViewModel getInviteViewModel() {
        return mInviteViewModel;
    }

    /**
     * As with LayoutInflater, root supplies layout params even when attachToRoot is false; the
     * default binding component is used.
     */
    @NonNull
    public static BookingInfoCollapsingToolbarOverlayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the three-argument inflate, but passes an explicit binding component through to
     * inflateInternal.
     */
    @Deprecated
    @NonNull
    public static BookingInfoCollapsingToolbarOverlayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BookingInfoCollapsingToolbarOverlayLayoutBinding>inflateInternal(inflater, R.layout.booking_info_collapsing_toolbar_overlay_layout, root, attachToRoot, component);
    }


    /**
     * Inflates with no parent and attachToRoot false, so the returned root view is detached and
     * has no parent layout params.
     */
    @NonNull
    public static BookingInfoCollapsingToolbarOverlayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BookingInfoCollapsingToolbarOverlayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BookingInfoCollapsingToolbarOverlayLayoutBinding>inflateInternal(inflater, R.layout.booking_info_collapsing_toolbar_overlay_layout, null, false, component);
    }


    /**
     * For a view already inflated from this layout; the default component is used.
     */
    public static BookingInfoCollapsingToolbarOverlayLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the library's result, so the view must have been inflated from this layout resource.
     */
    @Deprecated
    public static BookingInfoCollapsingToolbarOverlayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (BookingInfoCollapsingToolbarOverlayLayoutBinding)bind(component, view, R.layout.booking_info_collapsing_toolbar_overlay_layout);
    }


}
