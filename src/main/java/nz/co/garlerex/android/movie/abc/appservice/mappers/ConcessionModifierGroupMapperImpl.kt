/*
 * Converts a modifier group entity into a ConcessionModifierGroup. A missing id or description
 * becomes an empty string, and the free, maximum and minimum quantities go through orZero.
 */
package nz.co.garlerex.android.movie.abc.appservice.mappers

import com.google.inject.Inject
import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionModifierGroup
import nz.co.garlerex.android.movie.abc.utils.orZero
import nz.co.garlerex.android.movie.mobileApi.models.ConcessionModifierGroupEntity

class ConcessionModifierGroupMapperImpl @Inject constructor(
        private val concessionModifierMapper: ConcessionModifierMapper
) : ConcessionModifierGroupMapper {

    override fun map(item: ConcessionModifierGroupEntity): ConcessionModifierGroup {
        // Modifiers pass through the modifier mapper with mapNotNull, so any modifier lacking an
        // id or description is left out of the group rather than failing it.
        return ConcessionModifierGroup(
                modifierGroupId = item.id.orEmpty(),
                modifierGroupDescription = item.description.orEmpty(),
                freeQuantity = item.freeQuantity.orZero(),
                maximumQuantity = item.maximumQuantity.orZero(),
                minimumQuantity = item.minimumQuantity.orZero(),
                modifiers = item.modifiers.orEmpty().mapNotNull { concessionModifierMapper.map(it) }
        )
    }
}
