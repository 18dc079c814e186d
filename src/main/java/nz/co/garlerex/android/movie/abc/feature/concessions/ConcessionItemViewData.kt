/*
 * Holds one concession's display data for a list row, with observable quantity and availability
 * fields that data binding can watch and change.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

data class ConcessionItemViewData(
    val concession: PurchasableConcession,
    val description: String,
    val displayPrice: String?,
    val displayLoyaltyPoints: String?,
    val selectedQuantity: ObservableInt,
    val imageUrl: String
) : IConcessionItemAvailabilityViewData {
    /**
     * Each row starts available and unrestricted, with an empty unavailable message, until these
     * observables are set.
     */
    override val isConcessionAvailable = ObservableBoolean(true)
    override val isConcessionRestricted = ObservableBoolean(false)
    override val concessionUnavailableMessage = ObservableField<String>("")
}
