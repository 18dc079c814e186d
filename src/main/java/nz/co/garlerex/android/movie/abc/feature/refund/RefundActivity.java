/*
 * Opens the refund form for one booking named by an intent extra. onCreate injects the repository
 * and view model, inflates the form into the activity layout, loads the stored booking by its id
 * and hands it to the view model, which the form then binds to.
 */
package nz.co.garlerex.android.movie.abc.feature.refund;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.inject.Inject;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.databinding.ActivityRefundBinding;
import nz.co.garlerex.android.movie.abc.databinding.FragmentRefundBinding;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.feature.bookings.BookingsRepository;
import nz.co.garlerex.android.movie.abc.models.Booking;
import nz.co.garlerex.android.movie.abc.ui.activities.ForegroundActivity;

/**
 * The refund screen of one booking: the refund form (fragment_refund) under the toolbar of
 * activity_refund.
 */
public class RefundActivity extends ForegroundActivity {

    private static final String EXTRA_BOOKING_ID = "extra-booking-id";

    @Inject
    private BookingsRepository bookingsRepository;
    @Inject
    private RefundViewModel viewModel;

    public static Intent getLaunchIntent(Context context, Booking booking) {
        return new Intent(context, RefundActivity.class).putExtra(EXTRA_BOOKING_ID, booking.vistaBookingId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the fields below are used, as they are null until injected.
        Injection.getInjector().injectMembers(this);
        ActivityRefundBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_refund);
        // attachToRoot is true, so the form is added under the activity layout, whose root must be
        // a ViewGroup for the cast.
        FragmentRefundBinding form = FragmentRefundBinding.inflate(getLayoutInflater(), (ViewGroup) binding.getRoot(), true);
        // setup reads the booking without a null check, so the id must name a locally stored
        // booking.
        viewModel.setup(bookingsRepository.getLocalBooking(getIntent().getStringExtra(EXTRA_BOOKING_ID)));
        form.setViewModel(viewModel);
    }
}
