package nz.co.garlerex.android.movie.abc.feature.splash.impl

/**
 * An invite-friend link whose booking could not be loaded; the message is the sentence shown to the user.
 */
class InviteFriendFailedToLoadException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
