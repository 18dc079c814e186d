/*
 * Carries out the feedback flow's navigation for one Activity: opening the feedback form or an
 * email composer, closing the form, opening the app's store page and animating a success tick. The
 * constructor fills the injected service and settings fields from the global injector, so every
 * method can use them once construction returns. Store access goes through the nested
 * IntentFactory, which builds a view intent for one of three access types. getAppStoreIntent tries
 * those types in order: the configured URL, then the store app, then the store website.
 */
package nz.co.garlerex.android.movie.abc.feature.feedback;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eftimoff.androipathview.PathView;

import java.util.Map;

import nz.co.garlerex.android.movie.abc.ExternalIntentLauncher;
import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.FeedbackSettings;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UpgradeSettings;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.feature.application.StringResources;
import nz.co.garlerex.android.movie.abc.utils.TickAnimationUtils;

import com.google.inject.Inject;
import unnamed.Logger;
import unnamed.StringUtils2;

public class FeedbackNavigatorImpl implements FeedbackNavigator {
    private final Activity activity;

    @Inject private FeedbackService feedbackService;

    @Inject private FeedbackSettings feedbackSettings;

    @Inject private StringResources stringResources;

    @Inject private UpgradeSettings upgradeSettings;

    /**
     * Members are injected by hand because callers create this class with new, as the dialog
     * fragment does. Injection therefore has to finish here, before any navigation method runs.
     */
    public FeedbackNavigatorImpl(Activity activity) {
        this.activity = activity;
        Injection.getInjector().injectMembers(this);
    }

    /**
     * Writes one "- key: value" line per map entry in the map's iteration order, then a blank
     * line; e.g. {os=14} gives "- os: 14\n\n", and an empty map gives just "\n".
     */
    private String buildBody(Map<String, String> properties) {
        StringBuilder bodyBuilder = new StringBuilder();
        for (String key : properties.keySet()) {
            String value = properties.get(key);
            bodyBuilder.append("- ").append(key).append(": ").append(value).append("\n");
        }
        bodyBuilder.append("\n");
        return bodyBuilder.toString();
    }

    @Override
    public void dismissFeedbackForm() {
        // Only a FeedbackActivity is finished. When another activity hosts the navigator, such as
        // the one showing the prompt dialog, this does nothing.
        if (activity instanceof FeedbackActivity) {
            activity.finish();
        }
    }

    public Intent getAppStoreIntent() {

        // The factory receives the settings URL even when it is null or empty. In that case it
        // returns null for CONNECT_SETTING, which is why the URL is checked first.
        IntentFactory intentFactory =
                new IntentFactory(activity.getApplicationContext().getPackageName(), upgradeSettings.getAppStoreUrl());
        Intent intent;
        if (!StringUtils2.isNullOrEmpty(upgradeSettings.getAppStoreUrl())) {
            intent = intentFactory.getIntent(PlayStoreAccessType.CONNECT_SETTING);
            if (intent != null) {
                Logger.debug.log("Creating intent with settings URL: %s", upgradeSettings.getAppStoreUrl());
                return intent;
            }
        }

        intent = intentFactory.getIntent(PlayStoreAccessType.GOOGLE_PLAY_APP);
        // resolveActivity returns null when no installed app handles the market: URI, for example
        // on a device without the store app. The website intent is then used instead.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            Logger.debug.log(
                    "Creating intent with Play Store URI: %s",
                    String.format(IntentFactory.PLAY_STORE_APP_URI_FORMAT_STRING, activity.getApplicationContext().getPackageName()));
            return intent;
        }

        Logger.debug.log(
                "No Intent available to handle action.  Defaulting to App Store URL: %s",
                String.format(IntentFactory.PLAY_STORE_URL_FORMAT_STRING, activity.getApplicationContext().getPackageName())
        );
        // Default to Play Store URL if no other way to access
        return intentFactory.getIntent(PlayStoreAccessType.GOOGLE_PLAY_WEBSITE);
    }

    @Override
    public void giveFeedback() {
        // When the in-app feedback service is available, the form activity opens. Otherwise
        // feedback falls back to an email built from settings and the service's properties map.
        if (feedbackService.isFeedbackServiceAvailable()) {
            FeedbackActivity.Companion.launchFeedbackActivity(activity);
        } else {
            String emailAddress = feedbackSettings.getToEmailAddress();
            // The subject setting is a format string, and the app name fills its placeholder.
            String subject = String.format(feedbackSettings.getFeedbackSubject(), stringResources.getString(R.string.app_name));
            String body = buildBody(feedbackService.createPropertiesMap());

            if (ExternalIntentLauncher.isThereAtLeastOneEmailAppInstalled(activity.getPackageManager(), emailAddress, subject, body)) {
                // Asking for feedback is switched off only when an email app exists, just before
                // launching it. When there is none, the user sees an OK-only alert and the flag is
                // left unchanged.
                feedbackService.setShouldAskForFeedback(false);
                ExternalIntentLauncher.launchEmail(activity, emailAddress, subject, body);
            } else {
                AlertDialog alertDialog =
                        new AlertDialog.Builder(activity)
                                .setMessage(R.string.no_email_app_installed_or_enabled)
                                .setPositiveButton(R.string.general_ok, null)
                                .create();
                alertDialog.show();
            }
        }
    }

    @Override
    public void openAppStore() {
        Intent intent = getAppStoreIntent();
        activity.startActivityForResult(intent, 9999);
    }

    /**
     * Expects the current activity's layout to hold a PathView with id path_view and a TextView
     * with id textview_feedback_sent. The tick is drawn square, using the big tick dimension for
     * both width and height.
     */
    @Override public void showSuccessfulScreen() {
        PathView successTick = (PathView) activity.findViewById(R.id.path_view);
        TextView textFeedbackSent = (TextView) activity.findViewById(R.id.textview_feedback_sent);
        int width = (int) successTick.getResources().getDimension(R.dimen.tick_view_size_big);
        int height = width;

        TickAnimationUtils.animateView(successTick, textFeedbackSent, width, height, false);
    }


    /**
     * Builds ACTION_VIEW intents for the app's store page from the package name or from a
     * configured URL.
     */
    public static class IntentFactory {
        public static final String PLAY_STORE_URL_FORMAT_STRING = "http://play.google.com/store/apps/details?id=%s";
        public static final String PLAY_STORE_APP_URI_FORMAT_STRING = "market://details?id=%s";

        private final String appStoreUrl;
        private final String packageName;

        public IntentFactory(@NonNull String packageName, @Nullable String appStoreUrl) {
            this.packageName = packageName;
            this.appStoreUrl = appStoreUrl;
        }

        public Intent getIntent(PlayStoreAccessType accessType) {
            Intent intent = new Intent(Intent.ACTION_VIEW);

            switch (accessType) {
                case CONNECT_SETTING:
                    if (!StringUtils2.isNullOrEmpty(appStoreUrl)) {
                        intent.setData(Uri.parse(appStoreUrl));
                    } else {
                        intent = null;
                    }
                    break;
                case GOOGLE_PLAY_APP:
                    intent.setData(Uri.parse(String.format(PLAY_STORE_APP_URI_FORMAT_STRING, packageName)));
                    // NO_HISTORY keeps the store screen off the back stack once the user leaves
                    // it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET |
                            Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    break;
                case GOOGLE_PLAY_WEBSITE:
                default:
                    intent.setData(Uri.parse(String.format(PLAY_STORE_URL_FORMAT_STRING, packageName)));
                    break;
            }

            return intent;
        }
    }

    /**
     * Listed in the order getAppStoreIntent tries them.
     */
    public enum PlayStoreAccessType {
        CONNECT_SETTING, GOOGLE_PLAY_APP, GOOGLE_PLAY_WEBSITE
    }
}
