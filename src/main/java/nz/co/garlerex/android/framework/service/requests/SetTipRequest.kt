/*
 * Carries a tip amount for a request, in cents, as a Long.
 */
package nz.co.garlerex.android.framework.service.requests

data class SetTipRequest(
    val amountInCents: Long
)
