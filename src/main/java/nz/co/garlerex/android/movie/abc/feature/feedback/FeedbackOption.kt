/*
 * FeedbackOption is a data class, so two options with equal type and cinema compare equal. Every
 * option carries a cinema, even a GENERAL one.
 */
package nz.co.garlerex.android.movie.abc.feature.feedback

import nz.co.garlerex.android.movie.abc.models.Cinema

/** What the feedback is about: the app in general, or one cinema. */
enum class FeedbackType {
    GENERAL,
    CINEMA
}

/** One entry of the feedback form's subject list. */
data class FeedbackOption(val type: FeedbackType, val cinema: Cinema)
