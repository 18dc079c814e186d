/*
 * Shows an About screen. It loads a page from a URL passed as an argument into a WebView, shows
 * the app's version name and version code, and offers an underlined label that opens the open
 * source licenses dialog. The WebViewClient hides the progress indicator once a page finishes
 * loading. On a load error it shows an error dialog, and after the first failure it also replaces
 * the page with a local HTML template. The template is filled in by getErrorPage.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.content

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Objects
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.databinding.FragmentAboutBinding
import nz.co.garlerex.android.movie.abc.feature.actionbar.setupActionBar
import nz.co.garlerex.android.movie.abc.ui.fragments.dialog.OpenSourceLicensesDialog
import unnamed.Logger
import unnamed.StringUtils2

class AboutContentFragment : VistaContentFragment() {

    companion object {
        private val ARG_URL = "arg_url"

        fun newInstance(url: String): AboutContentFragment {
            val fragment = AboutContentFragment()
            val args = Bundle()
            args.putString(ARG_URL, url)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set from the arguments in onCreate, and becomes an empty string when no URL was passed.
     */
    private lateinit var url: String
    /**
     * Stays true once set; nothing shown here resets it.
     */
    private var pageFailed = false
    lateinit var binding: FragmentAboutBinding

    private fun setupWebView() {
        // JavaScript is turned on before any page is loaded; onCreateView calls this method just
        // before loadUrl.
        binding.fragmentAboutWebView.settings.javaScriptEnabled = true
        binding.fragmentAboutWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                binding.progress.visibility = View.GONE
                // Shows the WebView only for a real page; an empty URL or the about:blank
                // placeholder leaves it hidden.
                binding.fragmentAboutWebView.visibility = if (url.isNotEmpty() && url != "about:blank")
                    View.VISIBLE
                else
                    View.GONE
            }

            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                // The first failure only marks the page as failed; later ones show the local error page
                if (!pageFailed) {
                    pageFailed = true
                } else {
                    // Loads the template filled with the failing URL; the null message makes
                    // getErrorPage use the default error string.
                    view.loadData(getErrorPage(failingUrl, null), "text/html", "utf-8")
                }

                // The dialog appears on every failure, including the first, which does not swap
                // the page.
                showErrorDialog(R.string.url_general_error)
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Navigation from links is kept inside this WebView rather than handed to another
                // app.
                binding.fragmentAboutWebView.loadUrl(url)
                return false
            }
        }
    }

    /**
     * Builds the error page from the error.html asset by substituting the $URL and $ERROR_MESSAGE
     * placeholders.
     */
    private fun getErrorPage(failingUrl: String, errorMessage: String?): String {

        var errorPage: String
        try {
            // Throws if the fragment is no longer attached to an activity.
            val assetManager = activity!!.assets
            val ins = assetManager.open("error.html")

            val outStringBuilder = StringBuilder()

            val reader = BufferedReader(InputStreamReader(ins,
                    "UTF-8"))
            // readLine drops line terminators, so the lines are joined with no separators between
            // them.
            var str: String? = reader.readLine()
            while (str != null) {
                //in this loop you process each line
                outStringBuilder.append(str)
                str = reader.readLine()
            }

            reader.close()
            errorPage = outStringBuilder.toString()
        } catch (e: IOException) {
            // If the asset can't be read, the page is empty and the replacements below have
            // nothing to change.
            errorPage = ""
        }

        // An empty URL shows the word "Page" in its place.
        errorPage = if (StringUtils2.isNullOrEmpty(failingUrl))
            errorPage.replace("\$URL", "Page")
        else
            errorPage.replace("\$URL", TextUtils.htmlEncode(failingUrl))

        // A null or empty message falls back to the about_error_message string resource.
        errorPage = if (StringUtils2.isNullOrEmpty(errorMessage))
            errorPage.replace("\$ERROR_MESSAGE", resources.getString(R.string.about_error_message))
        else
            errorPage.replace("\$ERROR_MESSAGE", errorMessage!!)

        return errorPage
    }

    //==========================================================================================
    // OVERRIDES
    //==========================================================================================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        // A missing argument bundle or missing key gives an empty URL rather than an uninitialized
        // lateinit.
        url = args?.getString(ARG_URL).orEmpty()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Inflate the layout for this fragment
        binding = FragmentAboutBinding.inflate(inflater, container, false)

        // Add the version and build tag to this page
        try {
            val activity = activity
            if (activity != null) {

                val pm = activity.packageManager
                var pInfo: PackageInfo? = null
                if (pm != null) {
                    // Flag 0 requests only the basic package info, which includes the version
                    // fields read below.
                    val packageInfo = pm.getPackageInfo(activity.packageName, 0)
                    pInfo = packageInfo
                }
                val version = pInfo?.versionName
                // A missing package info gives a version code of -1, and the version name is then
                // null.
                val build = pInfo?.versionCode ?: -1
                binding.fragmentAboutVersionAndBuild.text = getString(R.string.about_version_and_build, version, build.toString())
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // A NameNotFoundException is only logged, and the version label keeps its layout text.
            Logger.instance.e(e)
        }


        // make the open source lincenses underlined
        binding.fragmentAboutOpenSourceLicensesLabel.paintFlags = binding.fragmentAboutOpenSourceLicensesLabel.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // if the open source license label is clicked, then show the licenses page
        binding.fragmentAboutOpenSourceLicensesLabel.setOnClickListener { showLicensesFragment() }

        setupWebView()
        // The URL is loaded only after the client and settings are in place, so its callbacks
        // cover this load.
        binding.fragmentAboutWebView.loadUrl(url)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val activity = activity
        // Fails with a NullPointerException if the fragment is detached, before the cast below.
        Objects.requireNonNull(activity)
        setupActionBar(activity as AppCompatActivity, binding.actionBar.toolbar)
        binding.actionBar.toolbar.setTitle(R.string.menu_heading_about)
    }

    private fun showLicensesFragment() {
        // The dialog is shown through this fragment's fragmentManager.
        OpenSourceLicensesDialog.show(fragmentManager)
    }
}
