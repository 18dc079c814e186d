/*
 * Request body wrapping a single refresh token string for the loyalty token refresh call.
 */
package nz.co.garlerex.android.framework.service.requests

data class RefreshLoyaltyTokenRequest(
	val refreshToken: String
)
