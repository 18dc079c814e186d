/*
 * Inflates the pick-up number layout without a parent and binds the generated binding to it. It
 * then sets a hand-written view model and checks that the number reaches the text view. Only the
 * getter matters to the assertion; the other members just satisfy the interface.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import io.reactivex.subjects.PublishSubject;
import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.models.Booking;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.PickupViewModel;

/**
 * The pick-up number row of a booking shows its view model's number.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BookingDetailPickupNumberBindingTest {

    @Test
    public void showsThePickUpNumber() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.booking_detail_pickup_number, null);
        // Passing null as the binding component means no custom binding adapters component is
        // supplied.
        BookingDetailPickupNumberBindingImpl binding = new BookingDetailPickupNumberBindingImpl(null, root);
        binding.setViewModel(new PickupViewModel() {
            private String number = "A17";

            @Override
            public String getPickUpNumber() {
                return number;
            }

            @Override
            public void setPickUpNumber(String pickUpNumber) {
                number = pickUpNumber;
            }

            // A fresh subject is returned on each call, so nothing the binding might subscribe to
            // ever emits here.
            @Override
            public PublishSubject<Boolean> getVisibilityChangedEvent() {
                return PublishSubject.create();
            }

            @Override
            public void setup(Booking booking) {
            }
        });
        // Bindings are applied on the next frame unless forced, so without this call the text view
        // would still be empty when checked.
        binding.executePendingBindings();

        assertEquals("A17", binding.bookingPickupNumber.getText().toString());
    }
}
