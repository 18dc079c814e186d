package nz.co.garlerex.android.movie.abc.models

/**
 * The get-help form as the member fills it in: the chosen topic and their comment.
 */
data class GetHelpModel(val helpTopic: GetHelpTopic, val userComment: String?)
