/*
 * Implements the sign-in contract without any I/O or user interaction.
 */
package nz.co.garlerex.android.movie.abc.feature.payments.qantas.services

import com.google.inject.Inject
import io.reactivex.Single
import nz.co.garlerex.android.movie.abc.feature.payments.qantas.QantasPointsCancelledException
import nz.co.garlerex.android.movie.abc.feature.payments.qantas.models.QantasAuthResult

/**
 * Stand-in for the Qantas sign-in, which can't be reached from here: the sign-in never completes,
 * so the flow ends as if the member had cancelled it and nothing is paid with points.
 */
class QantasPointsAuthServiceImpl @Inject constructor() : QantasPointsAuthService {
    /**
     * Single.error fails every subscriber at once with QantasPointsCancelledException, so callers
     * always take their cancellation path and never receive a QantasAuthResult.
     */
    override fun beginQantasAuthorisationFlow(): Single<QantasAuthResult> =
        Single.error(QantasPointsCancelledException())
}
