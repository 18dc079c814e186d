package nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment

/**
 * gets thrown when the OcbcApp is not found on the device
 */
class OcbcAppNotFoundError : Throwable()
