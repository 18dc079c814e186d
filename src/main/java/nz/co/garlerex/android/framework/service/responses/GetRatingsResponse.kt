/*
 * Carries film ratings, trailer ratings, a message and a result code, all optional and defaulting
 * to null when omitted.
 */
package nz.co.garlerex.android.framework.service.responses

import nz.co.garlerex.android.framework.model.FilmRating
import nz.co.garlerex.android.framework.model.FilmTrailerRating
import nz.co.garlerex.android.movie.mobileApi.models.ResultCode

data class GetRatingsResponse(
        val ResponseMessage: String? = null,
        val FilmRatings: List<FilmRating>? = null,
        val FilmTrailerRatings: List<FilmTrailerRating>? = null,
        val ResponseCode: ResultCode? = null
) : IResponse
{
    // Hands back ResponseCode unchanged, so a missing code gives a null result.
    override fun getResult(): ResultCode? {
        return ResponseCode
    }
}
