/*
 * Builds a BookingServiceImpl whose collaborators are null-returning proxies, except
 * StringResources, which reads the app's real strings. It feeds mapRefundFailure four kinds of
 * Throwable. A server 500 and an unknown exception both give refund_unexpected_error. A 400 with
 * an errors list gives that error's description. A lost connection gives the generic network
 * error.
 */
package nz.co.garlerex.android.movie.abc.appservice

import android.app.Application
import com.android.volley.NetworkResponse
import com.android.volley.NoConnectionError
import com.android.volley.VolleyError
import io.reactivex.Single
import java.lang.reflect.Proxy
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.userSessionManager.UserSessionManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** What a refund that the server refuses tells the user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookingServiceImplTest {

    /**
     * Every call on the proxy returns null, so it fits only collaborators the refund mapping does
     * not use.
     */
    private inline fun <reified T> stub(): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private val context = RuntimeEnvironment.getApplication()
    private val strings = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StringResources::class.java)) { _, method, args ->
        if (method.name == "getString") context.getString(args[0] as Int) else null
    } as StringResources

    private val service = BookingServiceImpl(stub(), stub(), UserSessionManager(stub(), stub()), PromiseManagerImpl(), strings, stub(), stub(), stub())

    private fun messageFor(error: Throwable): String? =
            Single.wrap(service.mapRefundFailure(error)).test().errors().single().message

    @Test
    fun eachKindOfFailureGivesItsOwnMessage() {
        // A 400 body in the server's error shape; the description inside it is passed through as
        // written.
        val refused = """{"errorCode":"REFUND","errors":[{"description":"Too late to refund"}]}""".toByteArray()

        assertEquals(context.getString(R.string.refund_unexpected_error), messageFor(VolleyError(NetworkResponse(500, null, false, 0, emptyList()))))
        assertEquals("Too late to refund", messageFor(VolleyError(NetworkResponse(400, refused, false, 0, emptyList()))))
        assertEquals(context.getString(R.string.message_generic_network_error), messageFor(NoConnectionError()))
        assertEquals(context.getString(R.string.refund_unexpected_error), messageFor(IllegalStateException()))
    }
}
