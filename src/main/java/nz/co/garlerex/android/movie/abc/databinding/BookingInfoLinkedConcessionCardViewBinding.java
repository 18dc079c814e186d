/*
 * Abstract binding for the booking_info_linked_concession_card_view layout. It exposes the card,
 * the barcode image view, the title and subtitle text views and a left guideline as public final
 * fields, plus a LinkedConcessionBookingViewModel variable. A concrete subclass resolves the
 * views, passes them to the constructor and implements setViewModel. The inflate and bind
 * overloads without a component fill in DataBindingUtil's default component and route to the
 * layout-id based inflateInternal or bind.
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

public abstract class BookingInfoLinkedConcessionCardViewBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.cardview.widget.CardView TEMPABooking;
    @NonNull
    public final nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.BarcodeImageView deliveredConcessionsBarcodeImage;
    @NonNull
    public final android.widget.TextView deliveredConcessionsSubtitleTextView;
    @NonNull
    public final android.widget.TextView deliveredConcessionsTitleTextView;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineLeft;
    // variables
    @Bindable
    public nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.LinkedConcessionBookingViewModel mViewModel;

    /**
     * The views arrive already resolved from the subclass; this class only stores them, so the
     * argument order must match the subclass's call.
     */
    public BookingInfoLinkedConcessionCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView TEMPABooking
        , nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.BarcodeImageView deliveredConcessionsBarcodeImage
        , android.widget.TextView deliveredConcessionsSubtitleTextView
        , android.widget.TextView deliveredConcessionsTitleTextView
        , androidx.constraintlayout.widget.Guideline guidelineLeft
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.TEMPABooking = TEMPABooking;
        this.deliveredConcessionsBarcodeImage = deliveredConcessionsBarcodeImage;
        this.deliveredConcessionsSubtitleTextView = deliveredConcessionsSubtitleTextView;
        this.deliveredConcessionsTitleTextView = deliveredConcessionsTitleTextView;
        this.guidelineLeft = guidelineLeft;
    }
    public abstract void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.LinkedConcessionBookingViewModel ViewModel);
    @Nullable
    public nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.LinkedConcessionBookingViewModel getViewModel() {
        // Null until setViewModel stores a view model.
        return mViewModel;
    }

    @NonNull
    public static BookingInfoLinkedConcessionCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, then follows the four-argument path below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BookingInfoLinkedConcessionCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BookingInfoLinkedConcessionCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and false: the view is built detached.
        return ViewDataBinding.<BookingInfoLinkedConcessionCardViewBinding>inflateInternal(inflater, R.layout.booking_info_linked_concession_card_view, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static BookingInfoLinkedConcessionCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, LayoutInflater adds the inflated hierarchy to root.
        return ViewDataBinding.<BookingInfoLinkedConcessionCardViewBinding>inflateInternal(inflater, R.layout.booking_info_linked_concession_card_view, root, attachToRoot, bindingComponent);
    }

    public static BookingInfoLinkedConcessionCardViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BookingInfoLinkedConcessionCardViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view belongs to this layout.
        return (BookingInfoLinkedConcessionCardViewBinding)bind(bindingComponent, view, R.layout.booking_info_linked_concession_card_view);
    }
}
