/*
 * Plain data holder for a sender's email address, chosen feedback option and message text.
 */
package nz.co.garlerex.android.movie.abc.feature.feedback;

public class Feedback {
	public String emailAddress;
	public FeedbackOption option;
	public String message;
}
