package nz.co.garlerex.android.movie.abc.feature.ticketlist.thirdparty

/**
 * Outcome of checking a typed third-party card number in the add-card dialog.
 */
sealed class ThirdPartyCardValidationResult
