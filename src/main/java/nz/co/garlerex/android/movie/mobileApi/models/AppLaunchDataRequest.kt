/*
 * Request payload carrying the Connect API token for launch data.
 */
package nz.co.garlerex.android.movie.mobileApi.models

data class AppLaunchDataRequest(
	val connectApiToken: String
)
