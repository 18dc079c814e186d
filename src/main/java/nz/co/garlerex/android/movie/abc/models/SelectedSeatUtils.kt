package nz.co.garlerex.android.movie.abc.models

import unnamed.AreaCategory

/**
 * Rules about the seats picked for an order.
 */
object SelectedSeatUtils {

    /**
     * Food and drink can be brought to seats of the session's own area categories: a seat whose
     * category the session's seat plan does not list gets no delivery.
     */
    fun isInSeatDeliveryEnabled(areaCategoryCode: String?, areaCategoryByCode: Map<String, AreaCategory>): Boolean =
        areaCategoryCode != null && areaCategoryByCode.containsKey(areaCategoryCode)
}
