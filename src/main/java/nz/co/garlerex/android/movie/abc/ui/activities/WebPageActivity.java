/*
 * Shows a URL in a WebView with JavaScript and DOM storage enabled, under a toolbar with an up
 * button. Through open, the caller chooses whether the slide-from-bottom transitions run; onCreate
 * reads that choice and it is reused on back and up. Orientation follows the rotation setting, and
 * the spinner hides when a page finishes. A main-frame load error closes the screen with a general
 * alert.
 */
package nz.co.garlerex.android.movie.abc.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UiFlowSettings;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController;

import com.google.inject.Inject;

public class WebPageActivity extends AppCompatActivity {
    public static final String URL_KEY = "url";
    private static final String SLIDE_IN_KEY = "slideIn";

    @Inject
    private UiFlowSettings mUiFlowSettings;

    @Inject
    private NavigationController navigationController;

    private String url;
    private WebView mWebView;
    private ProgressBar mProgressSpinner;
    /**
     * Defaults to true; onCreate replaces it with the intent extra, which also defaults to true
     * when absent.
     */
    private boolean slideInAnimation = true;

    public static void open(Activity activity, String url, boolean slideInAnimation) {
        Intent intent = new Intent(activity, WebPageActivity.class);
        intent.putExtra(URL_KEY, url);
        intent.putExtra(SLIDE_IN_KEY, slideInAnimation);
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
        if (slideInAnimation) {
            setExitTransition();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        Injection.getInjector().injectMembers(this);
        // Rotation follows the sensor only when enabled in settings; otherwise the screen is
        // locked to portrait. This needs the injected settings, so it comes after injection.
        setRequestedOrientation(mUiFlowSettings.getRotationEnabled() ? ActivityInfo.SCREEN_ORIENTATION_SENSOR : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        Intent intent = getIntent();
        slideInAnimation = intent.getBooleanExtra(SLIDE_IN_KEY, true);

        // The enter transition and the theme are applied before super.onCreate so they take effect
        // for this screen.
        if (slideInAnimation) {
            setEnterTransition();
        }

        setTheme(mUiFlowSettings.getThemeId());

        super.onCreate(savedInstanceState);

        url = intent.getStringExtra(URL_KEY);
        setContentView(R.layout.activity_webview_with_progress);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setHomeButtonEnabled(true);

        mProgressSpinner = findViewById(android.R.id.progress);
        mWebView = findViewById(R.id.web_view);
        // Alpha 1 out of 255 makes the background nearly transparent black, so what lies behind
        // the WebView shows through.
        mWebView.setBackgroundColor(Color.argb(1, 0, 0, 0));

        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                mProgressSpinner.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Errors for subresources such as images or scripts are ignored; only a failed
                // main page closes the screen.
                if (request.isForMainFrame()) {
                    finish();
                    navigationController.showCroutonAlert(R.string.url_general_error);
                }
            }
        };
        mWebView.setWebViewClient(webViewClient);
        // Pages are allowed to use DOM storage and run JavaScript.
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.loadUrl(url);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        final int itemId = item.getItemId();

        if (itemId == android.R.id.home) {
            finish();
            // The exit transition runs only if the enter one did, keeping the open and close
            // animations paired.
            if (slideInAnimation) {
                setExitTransition();
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
