/*
 * Carries a nullable status code and response text so they can be thrown.
 */
package nz.co.garlerex.android.movie.mobileApi.models

class ResponseError(
  val statusCode: Int?,
  val response: String?
) : Throwable()
