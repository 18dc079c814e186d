/*
 * Shows terms and conditions in a WebView under a toolbar with an up button, loading a URL passed
 * through the intent. The URL is checked before loading. An invalid URL or a load error closes the
 * screen and shows a general error alert, while a finished page hides the spinner. Entry and exit
 * use slide-from-bottom transitions, applied on open, back and up.
 */
package nz.co.garlerex.android.movie.abc.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.inject.Inject;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.VistaSettings;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController;

public class TermsAndConditionsActivity extends AppCompatActivity {

    public static final String URL_KEY = "url";

    private ProgressBar mProgressSpinner;

    @Inject
    private NavigationController navigationController;

    public static void open(Activity activity, String url) {
        Intent intent = new Intent(activity, TermsAndConditionsActivity.class);
        intent.putExtra(URL_KEY, url);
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

        // Injected first so navigationController is ready for the error paths below.
        Injection.getInjector().injectMembers(this);

        // Overriding the pending transition here makes this screen slide in from the bottom while
        // the caller fades out.
        setEnterTransition();

        // The theme comes from the VistaSettings singleton rather than injected settings, and is
        // set before super.onCreate so the layout uses it.
        setTheme(VistaSettings.INSTANCE.getThemeId());

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_webview_with_progress);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setHomeButtonEnabled(true);
        }

        // The spinner stays as the layout sets it until the first page finishes loading.
        mProgressSpinner = findViewById(android.R.id.progress);

        WebView webView = findViewById(R.id.web_view);

        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mProgressSpinner.setVisibility(View.GONE);
            }

            // The older error callback, called with an error code and the failing URL; the screen
            // closes and alerts on any error it reports.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                finish();
                navigationController.showCroutonAlert(R.string.url_general_error);
            }
        };
        webView.setWebViewClient(webViewClient);

        String url = getIntent().getStringExtra(URL_KEY);
        // URLUtil.isValidUrl rejects null, so a missing extra closes the screen with the same
        // alert as a load error.
        if (URLUtil.isValidUrl(url)) {
            webView.loadUrl(url);
        } else {
            finish();
            navigationController.showCroutonAlert(R.string.url_general_error);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        final int itemId = item.getItemId();

        if (itemId == android.R.id.home) {
            // Up closes the screen with the exit transition, matching back.
            finish();
            setExitTransition();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
