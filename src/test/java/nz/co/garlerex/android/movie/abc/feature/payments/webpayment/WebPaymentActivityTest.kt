/*
 * Checks WebPaymentActivity, built with Robolectric from createIntent and a payment start address.
 * The first test takes the WebView from the content view and its client from the Robolectric
 * shadow, then feeds it requests. An ordinary https address is left to load and the activity stays
 * open; the app's callback address is overridden, finishes the activity and sets a result that
 * resultOf reads back as that address. The second test recreates the activity and checks that the
 * WebView loads the start address again.
 */
package nz.co.garlerex.android.movie.abc.feature.payments.webpayment

import android.app.Application
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The payment page is shown until it hands control back to the app, or is left with back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebPaymentActivityTest {

    /**
     * A minimal main-frame GET request with no headers, gesture or redirect, so only the address
     * changes between calls.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun theAppAddressEndsThePaymentWithThatAddress() {
        val intent = WebPaymentActivity.createIntent(RuntimeEnvironment.getApplication(), "https://pay.test/start", false)
        val activity = Robolectric.buildActivity(WebPaymentActivity::class.java, intent).setup().get()
        // The WebView is taken as the first child of the content view, that is, the view the
        // activity set as its content.
        val webView = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView
        val client = shadowOf(webView).webViewClient

        // Returning false leaves the page to the WebView, and the activity keeps running.
        assertFalse(client.shouldOverrideUrlLoading(webView, request("https://pay.test/3ds")))
        assertFalse(activity.isFinishing)
        assertTrue(client.shouldOverrideUrlLoading(webView, request("vistacinema://webpayment/callback?status=ok")))

        val result = shadowOf(activity)
        assertTrue(activity.isFinishing)
        // resultOf turns the result code and intent back into a Result holding the full callback
        // address, query included.
        assertEquals(WebPaymentActivity.Result("vistacinema://webpayment/callback?status=ok"),
            WebPaymentActivity.resultOf(result.resultCode, result.resultIntent))
    }

    @Test
    fun theRecreatedActivityShowsThePaymentPageAgain() {
        val intent = WebPaymentActivity.createIntent(RuntimeEnvironment.getApplication(), "https://pay.test/start", false)
        // recreate() destroys and rebuilds the activity, as a configuration change does.
        val activity = Robolectric.buildActivity(WebPaymentActivity::class.java, intent).setup().recreate().get()
        val webView = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView

        assertEquals("https://pay.test/start", webView.url)
    }
}
