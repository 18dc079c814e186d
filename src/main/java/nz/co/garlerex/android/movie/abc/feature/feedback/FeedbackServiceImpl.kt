/*
 * Stores the ask and reminder flags in a private preferences file and sends the form as one
 * composed message. The availability check writes its outcome into a plain field, so
 * isFeedbackServiceAvailable reports false until a check has completed. sendFeedback builds the
 * message from the chosen subject, the member's text and createPropertiesMap.
 */
package nz.co.garlerex.android.movie.abc.feature.feedback

import android.content.Context
import android.os.Build
import com.google.inject.Inject
import io.reactivex.Completable
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.mobileApi.models.GetFeedbackAvailabilityRequest
import nz.co.garlerex.android.movie.mobileApi.models.SendFeedbackRequest
import nz.co.garlerex.android.movie.mobileApi.service.MobileApi

/**
 * Keeps the member's prompt choices in shared preferences and sends feedback through the cinema
 * server's feedback endpoint.
 */
class FeedbackServiceImpl @Inject constructor(private val context: Context,
                                              private val mobileApi: MobileApi,
                                              private val stringResources: StringResources) : FeedbackService {

    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
    /**
     * Starts false and changes only when a feedbackAvailability subscription finishes.
     */
    private var available = false

    /**
     * A getter, so each read builds a new request Completable; nothing is sent until it is
     * subscribed.
     */
    override val feedbackAvailability: Completable
        get() = mobileApi.getFeedbackAvailability(GetFeedbackAvailabilityRequest())
                .doOnComplete { available = true }
                .doOnError { available = false }

    override fun isFeedbackServiceAvailable() = available

    /**
     * Both flags default to true, so a fresh install both asks and reminds.
     */
    override fun shouldAskForFeedback() = preferences.getBoolean(KEY_ASK, true)

    override fun setShouldAskForFeedback(shouldAsk: Boolean) = preferences.edit().putBoolean(KEY_ASK, shouldAsk).apply()

    override fun shouldShowReminder() = preferences.getBoolean(KEY_REMINDER, true)

    override fun setShouldShowReminder(shouldShow: Boolean) = preferences.edit().putBoolean(KEY_REMINDER, shouldShow).apply()

    /**
     * A LinkedHashMap keeps Device, Android Version and App Version in this order in the sent
     * message. A missing versionName becomes an empty string.
     */
    override fun createPropertiesMap(): Map<String, String> = linkedMapOf(
            "Device" to "${Build.BRAND} ${Build.MODEL}",
            "Android Version" to "${Build.VERSION.RELEASE},${Build.VERSION.INCREMENTAL}",
            "App Version" to (context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""))

    /** The subject (a cinema, or general) and the device details go first in the message. */
    override fun sendFeedback(feedback: Feedback): Completable {
        val request = SendFeedbackRequest()
        request.emailAddress = feedback.emailAddress
        // Only a CINEMA option names its cinema. A GENERAL option, or no option at all, falls back
        // to the general feedback string.
        val subject = feedback.option?.let { if (it.type == FeedbackType.CINEMA) it.cinema.name else null }
                ?: stringResources.getString(R.string.feedback_form_option_general_feedback)
        val details = createPropertiesMap().entries.joinToString("\n") { "${it.key}: ${it.value}" }
        // Example: a CINEMA option for cinema X gives X, a blank line, the message, a blank line,
        // then one line per detail such as Device: brand model.
        request.message = "$subject\n\n${feedback.message}\n\n$details"
        return mobileApi.sendFeedback(request)
    }

    /**
     * Always the same message, whatever the error.
     */
    override fun getErrorMessage(error: Throwable): String = stringResources.getString(R.string.feedback_send_failed)

    companion object {
        private const val PREFERENCES = "feedback"
        private const val KEY_ASK = "should_ask_for_feedback"
        private const val KEY_REMINDER = "should_show_reminder"
    }
}
