/*
 * Displays any URL in a WebView with a title taken from the arguments. It turns on JavaScript and
 * DOM storage, hides the progress indicator once the page finishes, and shows an error dialog only
 * when the main page fails to load. The title is applied to the toolbar each time the fragment
 * resumes.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.content

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import java.util.Objects
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.databinding.FragmentWebBinding
import nz.co.garlerex.android.movie.abc.feature.actionbar.setupActionBar

class WebFragment : VistaContentFragment() {

    companion object {

        private val ARG_TITLE = "arg_title"
        private val ARG_URL = "arg_url"

        fun newInstance(url: String, title: String): WebFragment {
            val fragment = WebFragment()
            val args = Bundle()
            args.putString(ARG_URL, url)
            args.putString(ARG_TITLE, title)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var url: String
    private lateinit var title: String
    lateinit var binding: FragmentWebBinding

    private fun setupWebView() {
        // Alpha 1 out of 255 makes the background nearly transparent, so the layout behind the
        // WebView shows through.
        binding.webView.setBackgroundColor(Color.argb(1, 0, 0, 0))
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                binding.progress.visibility = View.GONE
            }

            // This overload only runs on API 23 and above; only the page's own failure shows the
            // dialog, not a sub-resource's.
            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                if (request.isForMainFrame) showErrorDialog(R.string.url_general_error)
            }
        }

        // DOM storage and JavaScript are enabled here, before onCreateView calls loadUrl.
        binding.webView.settings.setDomStorageEnabled(true)
        binding.webView.settings.javaScriptEnabled = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        // A missing argument becomes an empty string, which keeps the lateinit fields initialized.
        url = args?.getString(ARG_URL).orEmpty()
        title = args?.getString(ARG_TITLE).orEmpty()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWebBinding.inflate(inflater, container, false)

        setupWebView()
        // Loading starts only after the client is attached, so onPageFinished can hide the
        // progress indicator.
        binding.webView.loadUrl(url)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val activity = activity
        // Throws a NullPointerException if the fragment is detached, before the cast to
        // AppCompatActivity.
        Objects.requireNonNull(activity)
        setupActionBar(activity as AppCompatActivity, binding.actionBar.toolbar)
        // Set after setupActionBar so the title from the arguments is what the toolbar shows.
        binding.actionBar.toolbar.title = title
    }
}
