/*
 * Tracks the steps of the in-app feedback prompt. One mutable prompt type, the menu label by
 * default, is shared by every call: setOrderCompletionPrompt switches it, and each named track
 * method for declining, enjoying, prompting, redirecting or showing the form builds a two-entry
 * property map of an event name plus that prompt type. The setter must therefore run before the
 * track calls it should affect. trackSubmittedFeedbackForm works differently: it creates a
 * FeedbackSubmittedAnalyticsEvent and passes it to the injected analytics service.
 */
package nz.co.garlerex.android.movie.abc.analytics;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class FeedbackAnalyticsHelper {
    private static final String PROMPT_TYPE_AFTER_ORDER = "OrderCompletionPrompt";
    private static final String PROMPT_TYPE_FROM_MENU = "MenuOptionPrompt";
    @PromptType
    private String promptType = PROMPT_TYPE_FROM_MENU;
    private final IAnalyticsService analyticsService;

    public FeedbackAnalyticsHelper(@NonNull final IAnalyticsService analyticsService) {
        this.analyticsService = analyticsService;
    }

    public void setOrderCompletionPrompt(final boolean isPromptAfterOrder) {
        // true selects the order-completion label; false restores the menu default.
        promptType = isPromptAfterOrder ? PROMPT_TYPE_AFTER_ORDER : PROMPT_TYPE_FROM_MENU;
    }

    public void trackDeclineAppStoreFeedback() {
        // The map is keyed by the enum, so it holds exactly one event name and one prompt type;
        // the other track methods repeat this pattern with a different event string.
        final Map<AnalyticsEventProperty, String> eventProperties = new HashMap<>();
        eventProperties.put(AnalyticsEventProperty.FeedbackEvent, "declineAppStoreFeedback");
        eventProperties.put(AnalyticsEventProperty.FeedbackPromptType, promptType);
    }

    public void trackDeclineEmailFeedback() {
        final Map<AnalyticsEventProperty, String> eventProperties = new HashMap<>();
        eventProperties.put(AnalyticsEventProperty.FeedbackEvent, "declineEmailFeedback");
        eventProperties.put(AnalyticsEventProperty.FeedbackPromptType, promptType);
    }

    public void trackIsEnjoyingApp() {
        final Map<AnalyticsEventProperty, String> eventProperties = new HashMap<>();
        eventProperties.put(AnalyticsEventProperty.FeedbackEvent, "isEnjoyingApp");
        eventProperties.put(AnalyticsEventProperty.FeedbackPromptType, promptType);
    }

    public void trackIsNotEnjoyingApp() {
        final Map<AnalyticsEventProperty, String> eventProperties = new HashMap<>();
        eventProperties.put(AnalyticsEventProperty.FeedbackEvent, "isNotEnjoyingApp");
        eventProperties.put(AnalyticsEventProperty.FeedbackPromptType, promptType);
    }

    public void trackPrompt() {
        final Map<AnalyticsEventProperty, String> eventProperties = new HashMap<>();
        eventProperties.put(AnalyticsEventProperty.FeedbackEvent, "Prompt");
        eventProperties.put(AnalyticsEventProperty.FeedbackPromptType, promptType);
    }

    public void trackRedirectToAppStore() {
        final Map<AnalyticsEventProperty, String> eventProperties = new HashMap<>();
        eventProperties.put(AnalyticsEventProperty.FeedbackEvent, "redirectToAppStore");
        eventProperties.put(AnalyticsEventProperty.FeedbackPromptType, promptType);
    }

    public void trackShowFeedbackEmailForm() {
        final Map<AnalyticsEventProperty, String> eventProperties = new HashMap<>();
        eventProperties.put(AnalyticsEventProperty.FeedbackEvent, "showFeedbackEmailForm");
        eventProperties.put(AnalyticsEventProperty.FeedbackPromptType, promptType);
    }

    public void trackSubmittedFeedbackForm() {
        final FeedbackSubmittedAnalyticsEvent feedbackSubmittedAnalyticsEvent = new FeedbackSubmittedAnalyticsEvent();
        // This is the only method here that uses analyticsService, and the event is built without
        // the current prompt type.
        analyticsService.trackEvent(feedbackSubmittedAnalyticsEvent);
    }

    public @interface PromptType {
    }
}
