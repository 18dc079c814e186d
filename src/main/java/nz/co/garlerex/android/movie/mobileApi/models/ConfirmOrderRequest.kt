/*
 * Mutable order-confirmation request with no constructor parameters, so callers set fields after
 * creating it; unset fields stay null, false or zero.
 */
package nz.co.garlerex.android.movie.mobileApi.models

class ConfirmOrderRequest {
    var customerEmail: String? = null
    var customerName: String? = null
    var customerPhone: String? = null
    var customerZipCode: String? = null
    var generatePrintStream : Boolean = false
    var notificationInfo : NotificationInfoEntity? = null
    var optionalClientClass : String? = null
    var optionalClientId : String? = null
    var optionalMemberId : String? = null
    var optionalReturnMemberBalances : Boolean = false
    var paymentInfo : PaymentInfoEntity? = null
    var paymentInfoCollection : Array<PaymentInfoEntity>? = null
    var performPayment : Boolean = false
    var printStreamType : Int = 0
    var printTemplateName : String? = null
    var tags : Array<String>? = null
    var unpaidBooking : Boolean = false
    var userSessionId : String? = null
    /**
     * Read-only, so every request reports the same client name.
     */
    val optionalClientName = "Android"
    /**
     * This is the only Boolean flag that starts true.
     */
    var returnPrintStream : Boolean = true
}
