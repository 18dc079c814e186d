/*
 * Mapper from a server ConcessionModifierGroupEntity to the app's ConcessionModifierGroup, one
 * group at a time.
 */
package nz.co.garlerex.android.movie.abc.appservice.mappers

import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionModifierGroup
import nz.co.garlerex.android.movie.mobileApi.models.ConcessionModifierGroupEntity

interface ConcessionModifierGroupMapper : Mapper<ConcessionModifierGroupEntity, ConcessionModifierGroup>
