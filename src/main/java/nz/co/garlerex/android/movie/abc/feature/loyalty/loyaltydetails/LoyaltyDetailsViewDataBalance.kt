/*
 * One balance as display strings, with optional currency, alternate value and expiry text, plus
 * default and payment flags.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.loyaltydetails

data class LoyaltyDetailsViewDataBalance(
    val value: String,
    val currency: String?,
    val alternateValue: String?,
    val expiring: String?,
    val isDefault: Boolean,
    val isPayment: Boolean
)
