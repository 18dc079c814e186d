/*
 * A single-call contract for the points sign-in. A caller subscribes to the returned Single and
 * gets either one QantasAuthResult or an error.
 */
package nz.co.garlerex.android.movie.abc.feature.payments.qantas.services

import io.reactivex.Single
import nz.co.garlerex.android.movie.abc.feature.payments.qantas.models.QantasAuthResult

/** Signs the member in to Qantas Frequent Flyer, giving the membership id and an access token. */
interface QantasPointsAuthService {
    fun beginQantasAuthorisationFlow(): Single<QantasAuthResult>
}
