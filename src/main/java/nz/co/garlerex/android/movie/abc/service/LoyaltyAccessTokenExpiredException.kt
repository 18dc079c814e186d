/*
 * An exception whose message getter returns fixed text about refreshing.
 */
package nz.co.garlerex.android.movie.abc.service

class LoyaltyAccessTokenExpiredException : Exception() {
    override val message: String
        get() = "The access token is expired and needs to be refreshed"
}
