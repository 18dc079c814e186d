/*
 * Drives the customer details screen under Robolectric in two presses of continue. The first
 * press, with only the first name filled, must leave the screen open. The second, with all four
 * fields filled, must finish it with RESULT_OK and leave the details in the customer service read
 * from the app's injector.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketingflow.customer

import android.app.Activity
import android.os.Looper
import android.widget.EditText
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection
import nz.co.garlerex.android.movie.abc.service.payment.ICustomerService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import nz.co.garlerex.android.movie.abc.FreshInjector
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The customer's details entered for the order: kept only once the form is valid. */
@RunWith(RobolectricTestRunner::class)
class EditCustomerDetailActivityTest {

    @get:Rule
    val freshInjector = FreshInjector()

    @Test
    fun detailsAreStoredAndTheScreenClosesOnceTheFormIsValid() {
        val activity = Robolectric.buildActivity(EditCustomerDetailActivity::class.java).setup().get()
        // Runs the work that setup posted to the main looper, so the form is ready before any text
        // is typed.
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<EditText>(R.id.first_name).setText("Ana")
        activity.findViewById<android.view.View>(R.id.continue_button).performClick()
        // Only the first name is filled, so this press must not finish the screen.
        assertFalse(activity.isFinishing)

        activity.findViewById<EditText>(R.id.last_name).setText("Reyes")
        activity.findViewById<EditText>(R.id.email).setText("ana@example.com")
        activity.findViewById<EditText>(R.id.phone).setText("021 555 0100")
        activity.findViewById<android.view.View>(R.id.continue_button).performClick()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The !! fails the test if no details were stored.
        val stored = Injection.getInjector().getInstance(ICustomerService::class.java).getExistingDetails()!!
        // First and last name are joined with a space before comparing.
        assertEquals("Ana Reyes", "${stored.firstName} ${stored.lastName}")
    }
}
