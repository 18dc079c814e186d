/*
 * Builds concession items for the points list from a selection, an includes string and a points
 * total.
 */
package nz.co.garlerex.android.movie.abc.feature.paywithpoints

import nz.co.garlerex.android.movie.abc.feature.concessions.selection.Selection

interface PayWithPointsItemFactory {
    fun getPayWithPointsConcessionItemModels(selection: Selection, includes: String, pointsTotal: Double) : List<PayWithPointsConcessionItem>
}
