/*
 * Hosts a JavaScript seat picker page inside a bridge web view and converts between Kotlin models
 * and JSON messages. loadSeatMap must run first: it builds a fresh web view, loads the page,
 * registers the seatSelected and widgetLoaded handlers that JavaScript calls into, stores the host
 * handler and sends the configuration. Later calls to setSelectedIds and validateSeatSelections
 * serialize their input, call named handlers on the page, and parse the asynchronous reply before
 * invoking the supplied listener. Until a load happens the web view is null, so every bridge call
 * and visibility change is skipped.
 */
package nz.co.garlerex.android.movie.seatmapwidget.wrapper

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Color
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.google.gson.Gson
import nz.co.garlerex.android.movie.seatmapwidget.R
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.result.SeatMapLoadResult
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.result.SeatMapSelectSeatResult
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.result.SeatMapValidationResult
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatMapMobileData
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatMapSeat

private const val TAG = "SeatMapWidgetView"

class SeatMapWidgetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr), SeatMapWidget {
    /**
     * Replaced on every loadSeatMap; all uses go through safe calls, so nothing happens while it
     * is null.
     */
    private var webView: BridgeWebView? = null
    /**
     * Read at callback time by the registered bridge handlers, so it only needs to be set before
     * JavaScript fires an event.
     */
    private var widgetHandler: SeatMapWidgetViewHandler? = null


    /**
     * Returns null when the data is null or the parsed result carries no seats; otherwise the
     * seats list from the JSON.
     */
    private fun extractSelectedSeats(jsonString_XX: String?): List<SeatMapSeat>? {
        return jsonString_XX?.let {
            val gson = Gson()
            val seatSelectionRes = gson.fromJson(jsonString_XX, SeatMapSelectSeatResult::class.java)
            return seatSelectionRes?.seats
        }
    }

    /**
     * A null reply yields null, which the caller turns into an invalid result with no violations.
     */
    private fun extractValidationResult(jsonString_XX: String?): SeatMapValidationResult? {
        if (jsonString_XX == null) return null
        val gson = Gson()
        val seatSelectionRes = gson.fromJson(jsonString_XX, SeatMapValidationResult::class.java)
        return seatSelectionRes
    }

    /**
     * Pushes the configuration JSON to the page; the page's reply is ignored.
     */
    private fun invokeConfigureSeatMapOnBridge(jsonString_XX: String?) {
        jsonString_XX?.let {
            webView?.callHandler("configureSeatMap", jsonString_XX) { str ->
                //if req needs feedback
            }
        }
    }

    /**
     * Runs the listener only when the page replies; the reply JSON, e.g.
     * {"success":false,"error":"..."}, is parsed into SetSelectedSeatResult.
     */
    private fun invokeSetSelectedSeatIdsOnBridge(jsonString_XX: String, listener: OnSeatSelectedResult) {
        webView?.callHandler("setSelectedSeats", jsonString_XX) { errorMessage ->
            val res: SetSelectedSeatResult = Gson().fromJson(errorMessage, SetSelectedSeatResult::class.java)
            listener.onResult(res)
        }
    }

    private fun invokeValidateSeatSelectionOnBridge(handler: SeatMapWidgetViewValidationHandler) {
        // Sends an empty payload; a missing or unparsable status counts as invalid.
        webView?.callHandler("validateSelection", "") { result ->
            val validationResult = extractValidationResult(result)
            handler.onWidgetValidated(
                    validationResult?.status ?: false,
                    validationResult?.violations
            )
        }
    }

    private fun registerNativeHandlers() {
        // Acknowledges the page with a fixed string before parsing, then reports the seats as
        // SelectionChanged.
        webView?.registerHandler("seatSelected") { data, function ->
            function.onCallBack("seatSelected exe, response data from native")
            val response = extractSelectedSeats(data)
            widgetHandler?.onWidgetSeatSelected(response, SeatMapWidgetViewStatus.SelectionChanged)
        }

        //set callback for widget response
        webView?.registerHandler("widgetLoaded") { data, function ->
            val response = Gson().fromJson(data, SeatMapLoadResult::class.java)
            // Maps the load reply's success flag to LoadingComplete or LoadingFailed.
            widgetHandler?.onWidgetStartResult(
                    if (response.success) {
                        SeatMapWidgetViewStatus.LoadingComplete
                    } else {
                        SeatMapWidgetViewStatus.LoadingFailed
                    }
            )
        }
    }

    override fun hide() {
        webView?.visibility = GONE
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun loadSeatMap(seatMapMobileData: SeatMapMobileData, handler: SeatMapWidgetViewHandler) {
        // Removing the previous view keeps the new bridge view as child 0, which the lookup below
        // reads back.
        webView?.let {
            this.removeView(it)
        }

        webView = BridgeWebView(context)
                .apply {
                    layoutParams = LayoutParams(
                            LayoutParams.MATCH_PARENT,
                            LayoutParams.MATCH_PARENT
                    )
                }
                .also {
                    this@SeatMapWidgetView.addView(it)
                }

        // Remote debugging of web contents is enabled only in debuggable builds; the setting is
        // static and applies to all web views in the process.
        if (0 != (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE)) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        // Resolves to null if child 0 is not a BridgeWebView, which turns the remaining setup into
        // no-ops.
        webView = getChildAt(0) as? BridgeWebView

        webView?.setBackgroundColor(Color.TRANSPARENT)

        webView?.webChromeClient = WebChromeClient()
        // The page location comes from a string resource, so it can vary by resource
        // configuration.
        webView?.loadUrl(context.getString(R.string.seat_picker_html_path))
        webView?.setLayerType(WebView.LAYER_TYPE_HARDWARE, null)
        // Disabling the cache makes each load fetch the page fresh.
        webView?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE
        webView?.settings?.domStorageEnabled = true

        //register callback for native handlers
        registerNativeHandlers()

        //set callback for widget response
        widgetHandler = handler

        // Set the seat map mobile data
        val mobileData = Gson().toJson(seatMapMobileData)
        // The configuration is serialized as JSON and sent right after the page load is started.
        mobileData?.let {
            invokeConfigureSeatMapOnBridge(mobileData)
        }
    }

    override fun setSelectedIds(selectedSeatIds: List<String>, listener: OnSeatSelectedResult) {
        // For example, listOf("A1", "A2") is sent as ["A1","A2"].
        val seatIds = Gson().toJson(selectedSeatIds)
        invokeSetSelectedSeatIdsOnBridge(seatIds, listener)
    }

    override fun show() {
        // Only the web view's visibility changes; the surrounding layout stays as it is.
        webView?.visibility = VISIBLE
    }

    override fun validateSeatSelections(handler: SeatMapWidgetViewValidationHandler) {
        invokeValidateSeatSelectionOnBridge(handler)
    }
}
