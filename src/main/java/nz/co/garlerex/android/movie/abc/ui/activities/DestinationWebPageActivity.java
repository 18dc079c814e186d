/*
 * Shows a web page for a tracked destination and reports whether it loaded. Callers start it
 * through open, which puts the URL and a parcelable TrackingSource into the intent. onCreate reads
 * both and loads the URL into the WebView. The WebViewClient then sends at most one success or
 * failure event to TrackingService. On a load error the screen closes, shows a general alert, and
 * asks TrackedDestinationController to show the loyalty message details for the source's message
 * id.
 */
package nz.co.garlerex.android.movie.abc.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.inject.Inject;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.appservice.TrackingService;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UiFlowSettings;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController;
import nz.co.garlerex.android.movie.abc.feature.pushnotification.TrackedDestinationController;
import nz.co.garlerex.android.movie.abc.feature.pushnotification.TrackingSource;

public class DestinationWebPageActivity extends AppCompatActivity {
    public static final String URL_KEY = "url";
    public static final String SOURCE = "source";

    private String url;
    private TrackingSource source;
    private WebView mWebView;
    private ProgressBar mProgressSpinner;
    /**
     * Cleared by the first load error, so a later onPageFinished for the same load does not report
     * success.
     */
    private boolean mPageLoadedSuccessfully = true;
    /**
     * Guards tracking so at most one success or failure event is sent per activity instance,
     * whichever callback fires first.
     */
    private boolean mInteractionTracked = false;

    @Inject
    private UiFlowSettings mUiFlowSettings;

    @Inject
    private TrackingService mTrackingService;

    @Inject
    private NavigationController navigationController;

    @Inject
    private TrackedDestinationController mTrackedDestinationController;

    /**
     * The source goes in as a parcelable extra, and onCreate reads it back with getParcelableExtra
     * under the same key.
     */
    public static void open(Activity activity, String url, TrackingSource source) {
        Intent intent = new Intent(activity, DestinationWebPageActivity.class);
        intent.putExtra(URL_KEY, url);
        intent.putExtra(SOURCE, source);
        activity.startActivity(intent);
    }

    private void setEnterTransition() {
        overridePendingTransition(R.anim.slide_in_bottom, android.R.anim.fade_out);
    }

    private void setExitTransition() {
        overridePendingTransition(android.R.anim.fade_in, R.anim.slide_out_bottom);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setExitTransition();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Members are injected before super.onCreate because the injected settings are read below
        // to set orientation and theme.
        Injection.getInjector().injectMembers(this);

        setRequestedOrientation(mUiFlowSettings.getRotationEnabled() ? ActivityInfo.SCREEN_ORIENTATION_SENSOR : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setEnterTransition();

        // The theme is set before super.onCreate and setContentView so the inflated layout uses
        // it.
        setTheme(mUiFlowSettings.getThemeId());

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_webview_with_progress);

        Intent intent = getIntent();
        url = intent.getStringExtra(URL_KEY);
        source = intent.getParcelableExtra(SOURCE);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setHomeButtonEnabled(true);
        }

        mProgressSpinner = findViewById(android.R.id.progress);
        // The spinner is hidden from the start in this screen.
        mProgressSpinner.setVisibility(View.GONE);
        mWebView = findViewById(R.id.web_view);

        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // onPageFinished also runs after a failed load, so success is tracked only if no
                // error was seen and nothing was tracked yet.
                if (mPageLoadedSuccessfully && !mInteractionTracked) {
                    trackUrlDestinationSucceeded();
                    mInteractionTracked = true;
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                mPageLoadedSuccessfully = false;
                if (!mInteractionTracked) {
                    trackUrlDestinationFailure();
                    mInteractionTracked = true;
                }
                // Closes the screen, then shows the general URL error alert and reopens the
                // loyalty message details for the source, passing true.
                finish();
                navigationController.showCroutonAlert(R.string.url_general_error);
                mTrackedDestinationController.showLoyaltyMessageDetails(source.messageId, source, true);
            }
        };
        mWebView.setWebViewClient(webViewClient);
        mWebView.loadUrl(url);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        final int itemId = item.getItemId();

        if (itemId == android.R.id.home) {
            finish();
            setExitTransition();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Both tracking calls send the source, the constant key name "url" and the loaded URL.
     */
    public void trackUrlDestinationFailure() {
        mTrackingService.trackError(source, URL_KEY, url);
    }

    public void trackUrlDestinationSucceeded() {
        mTrackingService.trackSuccess(source, URL_KEY, url);
    }
}
