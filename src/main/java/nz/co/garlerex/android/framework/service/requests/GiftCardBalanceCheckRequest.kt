/*
 * Request body for a gift card balance check, where the PIN may be null.
 */
package nz.co.garlerex.android.framework.service.requests

data class GiftCardBalanceCheckRequest(
	val cardNumber: String,
	val cardPin: String?
)
