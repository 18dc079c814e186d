/*
 * Two checks for paying with points. One is an asynchronous fetch of the allowed points amounts
 * for a member, an order amount in cents and a cinema. The other is a synchronous yes-or-no on the
 * order total.
 */
package nz.co.garlerex.android.movie.abc.feature.payments.qantas.services

import io.reactivex.Single
import nz.co.garlerex.android.movie.abc.feature.payments.qantas.models.QantasPointsParams

/** What a signed-in member may pay with points, and whether an order is big enough for points. */
interface QantasPointsService {
    fun getQantasPaymentParameters(membershipId: String, amountInCents: Long, cinemaId: String): Single<QantasPointsParams>
    fun orderValueMeetsQantasMinimum(orderTotalInCents: Long): Boolean
}
