/*
 * Works asynchronously for one cinema, and reports completion or failure through the returned
 * Completable.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions

import io.reactivex.Completable
import unnamed.OrderConcessionItem

/** Rebuilds the food and drink choices from the concession lines of an order. */
interface IConcessionOrderMappingUtility {
    fun createSelectedConcession(concessions: Array<OrderConcessionItem>, cinemaId: String): Completable
}
