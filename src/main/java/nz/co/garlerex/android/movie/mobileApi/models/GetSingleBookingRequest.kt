/*
 * Holds a user session and cinema identifier and renders them as a query string.
 */
package nz.co.garlerex.android.movie.mobileApi.models

data class GetSingleBookingRequest(
        val userSessionId: String?,
        val cinemaId: String?
) {
    /**
     * For userSessionId "a" and cinemaId "b" this returns
     * "?userSessionId=a&CinemaId=b&mergeChildren=true"; the leading "?" is added only when both
     * values are non-empty.
     */
    fun toUrlQueryString(): String {
        val querySb = StringBuilder()
        if (!userSessionId.isNullOrEmpty() && !cinemaId.isNullOrEmpty()) {
            querySb.append("?")
        }
        querySb.append("userSessionId=").append(userSessionId)
        if (!userSessionId.isNullOrEmpty()) {
            querySb.append("&")
        }
        querySb.append("CinemaId=").append(cinemaId).append("&mergeChildren=true")
        return querySb.toString()
    }
}
