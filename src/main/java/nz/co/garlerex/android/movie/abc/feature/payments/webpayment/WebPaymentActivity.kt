/*
 * Loads the URL from the intent in a WebView with JavaScript and DOM storage turned on. Every
 * navigation the page starts goes through handOver, which lets http and https load in place and
 * ends the activity on any other scheme. The WebView's state is saved with the activity, so a
 * recreated activity keeps the page rather than loading it again. createIntent and resultOf work
 * as a pair for the caller: the first builds the launch intent, the second turns the finished
 * result into a Result or a WebPaymentException.
 */
package nz.co.garlerex.android.movie.abc.feature.payments.webpayment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/**
 * Shows a payment provider's page. The provider hands control back to the app by sending the page
 * to an app address (a scheme other than http or https, such as the payment return URL); the
 * activity then finishes with RESULT_OK and that address, which carries the provider's answer.
 * Leaving the page with back finishes with RESULT_CANCELED.
 */
class WebPaymentActivity : AppCompatActivity() {

    /** The app address the payment page returned to. */
    data class Result(val returnedUrl: String)

    /**
     * Kept in a field so onSaveInstanceState can reach it. It is nullable because it is only set
     * in onCreate.
     */
    private var webView: WebView? = null

    /**
     * Silences the lint warning about enabling JavaScript, for this method only.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        this.webView = webView
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                handOver(request.url)
        }
        setContentView(webView)
        // restoreState returns null when nothing could be restored. The fresh load therefore runs
        // on first start and also as a fallback after recreation.
        if (savedInstanceState == null || webView.restoreState(savedInstanceState) == null) {
            webView.loadUrl(intent.getStringExtra(EXTRA_URL) ?: "")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving the WebView's state here is what lets restoreState in onCreate bring back the
        // page and its history.
        webView?.saveState(outState)
    }

    private fun handOver(uri: Uri): Boolean {
        // Returning false lets the WebView load web addresses itself. A URI with no scheme is not
        // a web address by this test, so it is handed over as well.
        if (isWebAddress(uri)) return false
        // The returned address goes back whole as a string, so resultOf's caller parses whatever
        // answer the provider put in it.
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_RETURNED_URL, uri.toString()))
        finish()
        // Returning true stops the WebView from trying to load the app address.
        return true
    }

    companion object {
        const val EXTRA_URL = "webPaymentUrl"
        const val EXTRA_ADDRESS_REQUIRED = "webPaymentAddressRequired"
        const val EXTRA_RETURNED_URL = "webPaymentReturnedUrl"

        fun createIntent(context: Context, url: String, addressRequired: Boolean): Intent =
            Intent(context, WebPaymentActivity::class.java)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_ADDRESS_REQUIRED, addressRequired)

        /** The result the activity finished with; a page left without handing back throws. */
        @Throws(WebPaymentException::class)
        fun resultOf(resultCode: Int, data: Intent?): Result {
            val url = data?.getStringExtra(EXTRA_RETURNED_URL)
            // Pressing back leaves the default RESULT_CANCELED with no data, and that case ends up
            // in this throw.
            if (resultCode != Activity.RESULT_OK || url == null) throw WebPaymentException()
            return Result(url)
        }

        private fun isWebAddress(uri: Uri) = uri.scheme == "http" || uri.scheme == "https"
    }
}
