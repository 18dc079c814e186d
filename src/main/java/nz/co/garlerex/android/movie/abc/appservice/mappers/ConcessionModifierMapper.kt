/*
 * Declares conversion of a modifier entity into a ConcessionModifier, where null means the entity
 * is skipped.
 */
package nz.co.garlerex.android.movie.abc.appservice.mappers

import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionModifier
import nz.co.garlerex.android.movie.mobileApi.models.ConcessionModifierEntity

interface ConcessionModifierMapper {
    fun map(item: ConcessionModifierEntity): ConcessionModifier?
}
