/*
 * Contract for feedback. The availability check runs as a Completable whose outcome later feeds
 * the synchronous isFeedbackServiceAvailable. The boolean pairs persist the member's prompt
 * choices, and sendFeedback and getErrorMessage cover the form.
 */
package nz.co.garlerex.android.movie.abc.feature.feedback

import io.reactivex.Completable

/**
 * Whether to ask the member for feedback, and sending the feedback form.
 */
interface FeedbackService {
    /** Completes when the server takes feedback; the outcome is kept for isFeedbackServiceAvailable. */
    val feedbackAvailability: Completable

    fun isFeedbackServiceAvailable(): Boolean

    fun shouldAskForFeedback(): Boolean

    fun setShouldAskForFeedback(shouldAsk: Boolean)

    fun shouldShowReminder(): Boolean

    fun setShouldShowReminder(shouldShow: Boolean)

    /** The device and app details that go with feedback. */
    fun createPropertiesMap(): Map<String, String>

    fun sendFeedback(feedback: Feedback): Completable

    fun getErrorMessage(error: Throwable): String
}
