package nz.co.garlerex.android.movie.abc.feature.splash.impl

/**
 * An invite-friend link whose booking could not be loaded.
 */
class InviteFriendFailedToLoadException(cause: Throwable? = null) : Exception(cause)
