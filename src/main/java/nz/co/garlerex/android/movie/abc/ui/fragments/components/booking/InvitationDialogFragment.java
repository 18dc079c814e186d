/*
 * A dialog that shows the invite view for one locally stored booking. onCreate injects its
 * members, loads the booking named by the "bookingId" argument and hands it to the invite view
 * model. onCreateView binds that model to the layout and subscribes an InvitationDismissConsumer
 * for this fragment to the model's visibility-change events. onResume stretches the dialog window
 * to full width.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.booking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import nz.co.garlerex.android.movie.abc.databinding.BookingInfoInviteBinding;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.feature.bookings.BookingsRepository;
import nz.co.garlerex.android.movie.abc.models.Booking;

import io.reactivex.internal.functions.Functions;
import com.google.inject.Inject;
import unnamed.InvitationDismissConsumer;

public class InvitationDialogFragment extends DialogFragment {
    public static final String TAG = InvitationDialogFragment.class.getSimpleName();

    @Inject private InviteViewModel inviteViewModel;
    @Inject private BookingsRepository bookingRepository;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields must be injected here, before the repository and view model are used two lines
        // below.
        Injection.getInjector().injectMembers(this);

        // The arguments must contain "bookingId"; the booking found for it is passed to setup as
        // is.
        String bookingId = getArguments().getString("bookingId");
        Booking booking = bookingRepository.getLocalBooking(bookingId);
        inviteViewModel.setup(booking);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        BookingInfoInviteBinding bookingInfoInviteBinding = BookingInfoInviteBinding.inflate(inflater, null, false);
        bookingInfoInviteBinding.setViewModel(inviteViewModel);
        // Each visibility-change event goes to an InvitationDismissConsumer built with this
        // fragment. Errors fall to RxJava's missing-error-handler path, and completion does
        // nothing.
        inviteViewModel.getVisibilityChangedEvent().subscribe(new InvitationDismissConsumer(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        return bookingInfoInviteBinding.getRoot();
    }

    @Override
    public void onResume() {
        // getDialog must be non-null here. Width is set to MATCH_PARENT and height to WRAP_CONTENT
        // before super.onResume.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(params);
        super.onResume();
    }
}
