/*
 * Holds one payment's card, token, amount, status and error details as a mutable data class whose
 * companion keeps short string codes named after payment outcomes.
 */
package nz.co.garlerex.android.movie.mobileApi.models

/**
 * Every one of the 28 properties has a default, so the class can be built with no arguments;
 * equality, hashing and copy() cover all 28.
 */
data class PaymentInfoEntity(
    var bankReference: String? = null,
    var bankTransactionNumber: String? = null,
    var billFullOutstandingAmount: Boolean = false,
    var billingValueCents: Int = 0,
    var cardBalance: Int = 0,
    var cardCVC: String? = null,
    var cardExpiryMonth: String? = null,
    var cardExpiryYear: String? = null,
    var cardHash: String? = null,
    var cardIssueNumber: String? = null,
    var cardNumber: String? = null,
    var cardType: String? = null,
    var cardValidFromMonth: String? = null,
    var cardValidFromYear: String? = null,
    var memberId: String? = null,
    var paymentErrorCode: String? = null,
    var paymentErrorDescription: String? = null,
    var paymentToken: String? = null,
    var paymentTokenType: String? = null,
    var refundPaymentMethod: String? = null,
    var paymentConnectorParameters: List<NameValuePair>? = null,
    var paymentStatus: String? = null,
    var paymentSystemId: String? = null,
    var paymentTenderCategory: String? = null,
    var paymentValueCents: Int = 0,
    var saveCardToWallet: Boolean = false,
    var useAsBookingRef: Boolean = false,
    var walletAccessToken: String? = null,
) {
    /**
     * These are plain vals rather than const, so Java callers reach them through the Companion
     * getters, for example PaymentInfoEntity.Companion.getPAID().
     */
    companion object {
        val PAID = "P"
        val DECLINED = "D"
        val PAID_AND_MAJIC = "VSS"
        val FAILED = "F"
        val VOID = "V"
        val VOID_FAILED = "VF"
        val NOT_REQUIRED = "NA"
    }
}
