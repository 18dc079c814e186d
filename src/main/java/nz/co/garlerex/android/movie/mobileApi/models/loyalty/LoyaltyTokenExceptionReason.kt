/*
 * The constant names double as LoyaltyTokenException's message, through reason.name.
 */
package nz.co.garlerex.android.movie.mobileApi.models.loyalty

/**
 * Why no valid loyalty token could be had.
 */
enum class LoyaltyTokenExceptionReason {
    MISSING_LOYALTY_TOKEN,
    MISSING_REFRESH_TOKEN
}
