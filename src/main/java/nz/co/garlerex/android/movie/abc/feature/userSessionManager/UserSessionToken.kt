package nz.co.garlerex.android.movie.abc.feature.userSessionManager

/** The ids that calls to the cinema server carry: the user session, the order's session and the member's token. */
data class UserSessionToken(
        val userSessionId: String,
        val orderSessionId: String,
        val loyaltySessionToken: String?
)
