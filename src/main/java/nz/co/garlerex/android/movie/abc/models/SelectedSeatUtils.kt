package nz.co.garlerex.android.movie.abc.models

import unnamed.AreaCategory

object SelectedSeatUtils {

    /**
     * Seats of an area get in-seat delivery when the area's category, looked up by its code in
     * the seat plan's categories, allows it. An unknown or missing code means no delivery.
     */
    fun isInSeatDeliveryEnabled(areaCategoryCode: String?, areaCategoriesByCode: Map<String, AreaCategory>): Boolean =
        areaCategoryCode?.let { areaCategoriesByCode[it] }?.IsInSeatDeliveryEnabled == true
}
