/*
 * State machine behind the feedback prompt, starting at ENJOYING_APP. Yes moves to
 * APP_STORE_REVIEW and No moves to GIVE_FEEDBACK, each flipping the prompt to its next text. From
 * those states, Yes opens the store or the feedback path, and No either shows REMINDER or
 * dismisses. The message and label observables drive the bound view, and the constructor records
 * in analytics that the prompt was shown.
 */
package nz.co.garlerex.android.movie.abc.feature.feedback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.analytics.FeedbackAnalyticsHelper;
import nz.co.garlerex.android.movie.abc.analytics.IAnalyticsService;
import nz.co.garlerex.android.movie.abc.eventbus.events.FeedbackDismissedEvent;
import nz.co.garlerex.android.movie.abc.feature.application.StringResources;

public class FeedbackPromptViewModel extends BaseObservable {
	public static enum FeedbackPromptQuestion {
		ENJOYING_APP, APP_STORE_REVIEW, GIVE_FEEDBACK, REMINDER
	}
	public final ObservableField<String> promptMessage = new ObservableField<String>();
	public final ObservableField<String> negativeButtonLabel = new ObservableField<String>();
	public final ObservableField<String> positiveButtonLabel = new ObservableField<String>();

	private final StringResources stringResources;
	private final FeedbackService feedbackService;
	private final FeedbackPrompt feedbackPrompt;
	private final FeedbackNavigator feedbackNavigator;
	private final FeedbackEventManager feedbackEventManager;

	@NonNull private final FeedbackAnalyticsHelper analyticsHelper;

	/**
	 * Every action switches on this value, so it must be updated before the view changes for the
	 * next question.
	 */
	private FeedbackPromptQuestion feedbackPromptQuestion = FeedbackPromptQuestion.ENJOYING_APP;

	public FeedbackPromptViewModel(StringResources stringResources, FeedbackService feedbackService, @NonNull IAnalyticsService analyticsService, FeedbackPrompt feedbackPrompt,
	                               FeedbackNavigator feedbackNavigator, @Nullable FeedbackEventManager feedbackEventManager,
	                               boolean isOrderCompletionPrompt) {
		this.stringResources = stringResources;
		this.feedbackService = feedbackService;
		this.feedbackPrompt = feedbackPrompt;
		this.feedbackNavigator = feedbackNavigator;
		this.feedbackEventManager = feedbackEventManager;
		this.analyticsHelper = new FeedbackAnalyticsHelper(analyticsService);
		analyticsHelper.setOrderCompletionPrompt(isOrderCompletionPrompt);
		promptMessage.set(this.stringResources.getString(R.string.feedback_message));
		negativeButtonLabel.set(this.stringResources.getString(R.string.not_really));
		positiveButtonLabel.set(this.stringResources.getString(R.string.yes_exclamation));
		analyticsHelper.trackPrompt();
	}

	/**
	 * The event manager is used only when one was supplied and an event is wanted. A null manager,
	 * which the constructor allows, falls back to the prompt's own dismiss, and no dismissed event
	 * is posted. The redirects in positiveAction pass false, so they post no dismissed event.
	 */
	private void dismiss(boolean fromEventPrompt) {
		if (feedbackEventManager != null && fromEventPrompt) {
			feedbackEventManager.dismissWithEvent(new FeedbackDismissedEvent());
		} else {
			feedbackPrompt.dismiss();
		}
	}

	/**
	 * Moves to REMINDER: flips to the next text, hides the negative button and relabels the
	 * positive button OK, so only positiveAction can leave this state.
	 */
	private void showReminder() {
		feedbackPromptQuestion = FeedbackPromptQuestion.REMINDER;
		feedbackPrompt.showNextText();
		feedbackPrompt.hideNegativeButton();
		positiveButtonLabel.set(stringResources.getString(R.string.general_ok));
	}

	public void negativeAction() {
		// e.g. No then No goes ENJOYING_APP, then GIVE_FEEDBACK, then either REMINDER or
		// dismissal, and feedback asking is switched off.
		switch (feedbackPromptQuestion) {
		case ENJOYING_APP:
			analyticsHelper.trackIsNotEnjoyingApp();
			feedbackPromptQuestion = FeedbackPromptQuestion.GIVE_FEEDBACK;
			promptMessage.set(stringResources.getString(R.string.feedback_would_you_leave_feedback));
			positiveButtonLabel.set(stringResources.getString(R.string.ok_sure));
			negativeButtonLabel.set(stringResources.getString(R.string.no_thanks));
			feedbackPrompt.showNextText();
			break;

		case APP_STORE_REVIEW:
			analyticsHelper.trackDeclineAppStoreFeedback();
			if (feedbackService.shouldShowReminder()) {
				showReminder();
			} else {
				dismiss(true);
			}
			// Asking is switched off whether the reminder was shown or the prompt was dismissed.
			feedbackService.setShouldAskForFeedback(false);
			break;

		case GIVE_FEEDBACK:
			// Unlike APP_STORE_REVIEW, the decline is tracked only when no reminder is shown.
			if (feedbackService.shouldShowReminder()) {
				showReminder();
			} else {
				analyticsHelper.trackDeclineEmailFeedback();
				dismiss(true);
			}
			feedbackService.setShouldAskForFeedback(false);
			break;

		case REMINDER:
			// no negative button in this state
			break;
		default:
			break;
		}
	}

	public void positiveAction() {
		switch (feedbackPromptQuestion) {
		case ENJOYING_APP:
			analyticsHelper.trackIsEnjoyingApp();
			feedbackPromptQuestion = FeedbackPromptQuestion.APP_STORE_REVIEW;
			promptMessage.set(stringResources.getString(R.string.feedback_leave_rate));
			negativeButtonLabel.set(stringResources.getString(R.string.no_thanks));
			positiveButtonLabel.set(stringResources.getString(R.string.ok_sure));
			feedbackPrompt.showNextText();
			break;

		case APP_STORE_REVIEW:
			analyticsHelper.trackRedirectToAppStore();
			// The prompt is dismissed before navigating. This branch switches off asking itself,
			// while GIVE_FEEDBACK leaves that to the navigator, which switches it off only when it
			// launches an email.
			dismiss(false);
			feedbackNavigator.openAppStore();
			feedbackService.setShouldAskForFeedback(false);
			break;

		case GIVE_FEEDBACK:
			analyticsHelper.trackShowFeedbackEmailForm();
			dismiss(false);
			feedbackNavigator.giveFeedback();
			break;

		case REMINDER:
			// Acknowledging the reminder clears the reminder setting, then dismisses with a
			// dismissed event.
			feedbackService.setShouldShowReminder(false);
			dismiss(true);
			break;
		default:
			break;
		}
	}

}
