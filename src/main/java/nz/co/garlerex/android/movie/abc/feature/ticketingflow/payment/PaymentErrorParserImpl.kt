/*
 * Turns a confirm-order error response into a PaymentException, or into null when the order went
 * through, using StringResources for the user-facing text. checkPaymentResponseForErrors branches
 * on the result code. A declined payment reports the first payment-info entry. A post-charge
 * commit error is passed to getPostChargeCommitError. Any other code becomes an unexpected error
 * only when an extended result code is present. getPostChargeCommitError walks every payment-info
 * entry, splits the tenders into declined and processed, and builds a message with several
 * sections.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment

import com.google.inject.Inject
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.payments.errors.PaymentException
import nz.co.garlerex.android.movie.mobileApi.models.ConfirmOrderErrorResponse
import nz.co.garlerex.android.movie.mobileApi.models.ResultCode

class PaymentErrorParserImpl @Inject constructor(
    private val stringResources: StringResources
) : PaymentErrorParser {

    override fun checkStartExternalPaymentResponseForErrors(): PaymentException? {
        // todo: implement this
        TODO("not implemented")
    }

    override fun checkPaymentResponseForErrors(response: ConfirmOrderErrorResponse): PaymentException? {
        return when (response.result) {
            ResultCode.OK -> null
            ResultCode.PaymentDeclined -> {
                // retrieve the first payment info to discover more information about why payment failed
                val firstEntity = response.paymentInfoCollection?.firstOrNull()
                // With no payment-info entries, the decline falls back to the response-level
                // description and carries no error code; an entry's own description is trimmed,
                // and a missing one becomes empty.
                if (firstEntity != null) {
                    PaymentException.paymentDeclined(
                        result = response.result,
                        errorCode = firstEntity.paymentErrorCode,
                        errorDescription = firstEntity.paymentErrorDescription?.trim().orEmpty()
                    )
                } else {
                    PaymentException.paymentDeclined(
                        result = response.result,
                        errorCode = null,
                        errorDescription = response.errorDescription.orEmpty()
                    )
                }
            }
            ResultCode.PostChargeCommitError -> getPostChargeCommitError(response)
            else -> response.extendedResultCode?.let {
                // Reached only when extendedResultCode is non-null; when it is null the let yields
                // null, so the method reports no error for that result code.
                return PaymentException.unexpectedError(
                    result = response.result,
                    errorType = it,
                    errorDescription = response.errorDescription
                )
            }
        }
    }

    private fun getPostChargeCommitError(
        response: ConfirmOrderErrorResponse
    ): PaymentException {

        // Display names of tenders with status P; categories other than CREDIT, LOYALTY and SVS
        // get an empty display name.
        val processedPayments = mutableListOf<String>()
        // Pairs of display name and error text for tenders with status D; entries with any other
        // status land in neither list.
        val unprocessedPayments = mutableListOf<Pair<String, String>>()

        // Process the payment objects in the response
        response.paymentInfoCollection?.forEach { entity ->
            val displayName: String = when (entity.paymentTenderCategory) {
                "CREDIT" -> stringResources.getString(R.string.credit_card_payment_heading)
                "LOYALTY" -> stringResources.getString(R.string.loyalty_point_payment_heading)
                "SVS" -> {
                    val cardNumber = entity.cardNumber
                    // Only the last four digits are shown, e.g. card number 6012345678 gives the
                    // gift-card text followed by " (••••5678)"; a missing or shorter number shows
                    // the text alone.
                    if (cardNumber != null && (cardNumber.length >= 4)) {
                        stringResources.getString(R.string.payment_gift_card_entered_display) +
                        " (\u2022\u2022\u2022\u2022" +
                        cardNumber.substring(cardNumber.length - 4) +
                        ")"
                    } else {
                        stringResources.getString(R.string.payment_gift_card_entered_display)
                    }
                }
                else -> ""
            }

            when (entity.paymentStatus) {
                "P" -> processedPayments.add(displayName)
                "D" -> {
                    // For example, code 51 with description " Insufficient funds " gives "Error
                    // code: 51 - Insufficient funds", while a blank description leaves just "Error
                    // code: 51".
                    val paymentError =
                        "Error code: ${entity.paymentErrorCode}" +
                                if ((entity.paymentErrorDescription?.trim()?.isNotBlank() == true)) {
                                    " - " + entity.paymentErrorDescription?.trim()
                                } else {
                                    ""
                                }
                    unprocessedPayments.add(Pair(displayName, paymentError))
                }
            }
        }

        // CREATE MESSAGE WITH DETAILS OF SUCCESSFUL AND UNSUCCESSFUL PAYMENTS

        val paymentMessageList = mutableListOf<String>()

        // Add unprocessed payments (if any)
        if (unprocessedPayments.isNotEmpty()) {
            val unprocessedLines = mutableListOf<String>()
            // The heading is a plural resource chosen by the number of declined tenders; it is
            // followed by one "name: error" line per tender.
            unprocessedLines.add(stringResources.getPluralString(R.plurals.payment_declined_failed_payment, unprocessedPayments.size))
            unprocessedPayments.forEach {
                unprocessedLines.add ("${it.first}: ${it.second}")
            }
            paymentMessageList.add(unprocessedLines.joinToString("\n"))
        }

        // Add processed payments (if any)
        if (processedPayments.isNotEmpty()) {
            val processedLines = mutableListOf<String>()
            // The processed section is a heading followed by each processed tender's name on its
            // own line.
            processedLines.add(stringResources.getString(R.string.payment_declined_processed_payments))
            processedPayments.forEach {
                processedLines.add(it)
            }
            paymentMessageList.add(processedLines.joinToString("\n"))
        }

        // Add advice to contact the cinema
        paymentMessageList.add(stringResources.getString(R.string.payment_declined_contact_cinema))

        // Add transaction number (if any)
        if (response.vistaTransNumber != null) {
            paymentMessageList.add (
                "Transaction Number: ${response.vistaTransNumber}"
            )
        }

        // Combine all parts of the message together
        val paymentErrorMessage = paymentMessageList.joinToString (
            separator = "\n\n",
            prefix = "",
            postfix = "",
            limit = -1,
            truncated = "",
            transform = null
        )

        // The message sections run in this order: declined, processed, contact advice, then the
        // transaction number if present. They are separated by blank lines.
        return PaymentException.postChargeError(
            result = response.result,
            errorDescription = paymentErrorMessage
        )
    }


}
