/*
 * Converts a mobile API CinemaOperatorEntity into an immutable app model whose fields are all
 * non-null.
 */
package nz.co.garlerex.android.movie.abc.models

import nz.co.garlerex.android.movie.abc.utils.orFalse
import nz.co.garlerex.android.movie.abc.utils.orTrue
import nz.co.garlerex.android.movie.mobileApi.models.CinemaOperatorEntity

data class CinemaOperator(
    val id: String = "",
    val isDefault: Boolean = false,
    val hasDeliveryConcessions: Boolean = false,
    val hasPickupConcessions: Boolean = false
) {
    companion object {
        /**
         * A missing id becomes an empty string. isDefault goes through orFalse, while both
         * concession flags go through orTrue, so the concession flags use a different fallback
         * from isDefault.
         */
        fun convert(entity: CinemaOperatorEntity): CinemaOperator {
            return CinemaOperator(
                id = entity.id ?: "",
                isDefault = entity.isDefault.orFalse(),
                hasDeliveryConcessions = entity.hasDeliveryConcessions.orTrue(),
                hasPickupConcessions = entity.hasPickupConcessions.orTrue()
            )
        }
    }
}
