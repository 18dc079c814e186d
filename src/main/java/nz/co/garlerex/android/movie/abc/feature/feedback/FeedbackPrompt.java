/*
 * Keeps the prompt's view actions behind an interface, apart from any Android view class.
 */
package nz.co.garlerex.android.movie.abc.feature.feedback;

/**
 * The view that shows the feedback prompt's questions.
 */
public interface FeedbackPrompt {

    void dismiss();

    void showNextText();

    void hideNegativeButton();
}
