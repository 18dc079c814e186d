/*
 * Implemented by FeedbackNavigatorImpl, which FeedbackActivity builds around itself.
 */
package nz.co.garlerex.android.movie.abc.feature.feedback;

/**
 * Where the feedback prompt's answers lead: the store review, the feedback form or email.
 */
public interface FeedbackNavigator {

    void dismissFeedbackForm();

    void giveFeedback();

    void openAppStore();

    void showSuccessfulScreen();
}
