/*
 * Shared compile-time constants for the app: preferred image size, the payment callback URL, HTTP
 * header names, payment method identifiers and time thresholds whose unit is given by each name's
 * suffix.
 */
package nz.co.garlerex.android.movie.abc.utils.shared

object AppConstants {
    const val PREFERRED_IMAGE_WIDTH = 800
    const val PREFERRED_IMAGE_HEIGHT = 450
    const val PAYMENT_RETURN_URL = "vistacinema://webpayment/callback"
    const val REFUND_PAYMENT_METHOD = "MobileSalesServer"
    const val HEADER_CONNECT_API_TOKEN = "ConnectApiToken"
    const val HEADER_REGION_CODE = "Connect-Region-Code"
    const val HEADER_LOYALTY_SESSION_TOKEN = "loyaltySessionToken"
    const val HEADER_ACCEPT = "Accept"
    const val HEADER_CONTENT_TYPE = "Content-Type"
    /**
     * 60 * 60 is 3600 seconds (one hour) and 30 * 60 is 1800 seconds;
     * START_MY_ORDER_HEAD_AWAY_SECONDS is a Long, so it mixes with Long time values without
     * conversion.
     */
    const val JUMP_TO_BOOKING_THRESHOLD_SECONDS: Int = 60 * 60
    const val GET_HELP_AWAY_SECONDS: Int = 30 * 60
    const val START_MY_ORDER_HEAD_AWAY_SECONDS = 60 * 60L
    const val CHANGE_ORDER_TIME_FROM_NOW_MINS = 2
    const val OCBC_PAY_METHOD = "OcbcNetsQRMobile"
    const val MASTERPASS_PAY_METHOD = "MasterPass"
    const val CONCESSION_ORDER_TO_COLLECTED_HOURS = 24

    const val CLIENT_NAME = "Android"

    // MasterPass meta data, with respect to pairing status key - PAIRING_ALLOWED
    const val MASTERPASS_KEY_PAIRING_ALLOWED = "PAIRING_ALLOWED"
}
