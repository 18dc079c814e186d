/*
 * Drives the text-entry screen end to end through NavigationControllerImpl. A plain host activity
 * is handed to the controller through a reflective IContextProvider, and the controller starts
 * TextEntryActivity for a result. The test builds that activity from the started intent, types a
 * value and presses Done. It then feeds the entry's result back through RxActivityResult so that
 * the observable subscribed at the start emits the trimmed text.
 */
package nz.co.garlerex.android.movie.abc.feature.utils.input

import android.app.Activity
import android.app.Application
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import java.lang.reflect.Proxy
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.appservice.IContextProvider
import nz.co.garlerex.android.movie.abc.feature.application.NavigationControllerImpl
import nz.co.garlerex.android.movie.abc.utils.RxActivityResult
import org.junit.Assert.assertEquals
import nz.co.garlerex.android.movie.abc.FreshInjector
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** A text asked for through the navigation controller: typed full screen, handed back on done. */
// A plain application: the app's own launch would finish the screen shown when it lands.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TextEntryActivityTest {

    @get:Rule
    val freshInjector = FreshInjector()

    @Test
    fun theTypedTextIsHandedBackTrimmedOnDone() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The dynamic proxy answers only getCurrentActivity, with the host. Every other
        // IContextProvider method returns null, and a method with a primitive return type would
        // throw instead.
        val provider = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IContextProvider::class.java)) { _, m, _ ->
            if (m.name == "getCurrentActivity") host else null } as IContextProvider
        // Subscribing with test() here, before the entry screen exists, means the result
        // dispatched below already has a listener to reach.
        val text = NavigationControllerImpl(provider, null, null)
            .showTextEntry(ModalTextEntryModel("Comments", "Your comments", "Hi", 349, null)).test()

        val started = shadowOf(host).nextStartedActivityForResult
        val entry = Robolectric.buildActivity(TextEntryActivity::class.java, started.intent).setup().get()
        val input = entry.findViewById<EditText>(R.id.input)
        // The model's third argument, "Hi", shows up as the field's starting text.
        assertEquals("Hi", input.text.toString())
        input.setText(" Seat 4 was broken ")
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)

        val result = shadowOf(entry)
        // The result is routed by hand, with the request code the controller used and the code and
        // intent the entry set on finishing. Without this the observable never emits.
        RxActivityResult.onActivityResult(started.requestCode, result.resultCode, result.resultIntent)
        // The typed " Seat 4 was broken " comes back with its leading and trailing spaces gone.
        text.assertValue("Seat 4 was broken")
    }
}
