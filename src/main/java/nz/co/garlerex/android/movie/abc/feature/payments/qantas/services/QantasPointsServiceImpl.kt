/*
 * The minimum check reads only QantasPointsSettings. The parameter fetch never reaches a server.
 */
package nz.co.garlerex.android.movie.abc.feature.payments.qantas.services

import com.google.inject.Inject
import io.reactivex.Single
import nz.co.garlerex.android.movie.abc.dataprovider.settings.QantasPointsSettings
import nz.co.garlerex.android.movie.abc.feature.payments.qantas.QantasPointsInvalidTokenResponseException
import nz.co.garlerex.android.movie.abc.feature.payments.qantas.models.QantasPointsParams

/**
 * Points are offered when the setting turns them on and the order reaches the minimum value.
 * The points amounts come from the Qantas points service, which can't be reached from here: this
 * stand-in refuses the member's token, so nothing is paid with points.
 */
class QantasPointsServiceImpl @Inject constructor(
    private val settings: QantasPointsSettings
) : QantasPointsService {

    /**
     * Every subscriber fails with QantasPointsInvalidTokenResponseException, and none of the three
     * arguments is read.
     */
    override fun getQantasPaymentParameters(membershipId: String, amountInCents: Long, cinemaId: String): Single<QantasPointsParams> =
        Single.error(QantasPointsInvalidTokenResponseException())

    /**
     * This short-circuits: when the setting is off, the minimum is not read. Example: with a
     * minimum of 2000 cents, a total of 1999 gives false and 2000 gives true, because the bound is
     * inclusive.
     */
    override fun orderValueMeetsQantasMinimum(orderTotalInCents: Long): Boolean =
        settings.qantasPaymentEnabled() && orderTotalInCents >= settings.qantasPaymentMinOrderValueCents()
}
