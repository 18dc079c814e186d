/*
 * The pickup-only and delivery-only flags narrow the results, and the operator code may be null.
 */
package nz.co.garlerex.android.movie.abc.feature.foryouconcessions

import io.reactivex.Single

/** The concessions recommended to the signed-in member at a cinema. */
interface ForYouConcessionsRepository {
    fun getForYouConcessions(
        cinemaId: String,
        pickUpOnly: Boolean,
        deliveryOnly: Boolean,
        cinemaOperatorCode: String?
    ): Single<List<ForYouConcessionModel>>
}
