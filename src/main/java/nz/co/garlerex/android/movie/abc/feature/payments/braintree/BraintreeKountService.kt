/*
 * Contract that turns parsed customer field descriptors into key/value results. It draws on the
 * current order, the optional loyalty member and the approved partial payments, and delivers the
 * results as a Single.
 */
package nz.co.garlerex.android.movie.abc.feature.payments.braintree

import io.reactivex.Single
import nz.co.garlerex.android.movie.abc.feature.payments.models.PartialPayment
import unnamed.LoyaltyMember

interface BraintreeKountService {

    fun generateBraintreeCustomFields(
        customerFields: List<BrainTreeCustomerField>,
        loyaltyMember: LoyaltyMember?,
        approvedPartialPayments: Collection<PartialPayment>
    ): Single<List<ResultCustomerField>>

    data class ResultCustomerField(val serverKey: String, val result: String)
}
