/*
 * Maps a concession tab entity to a ConcessionTab, converting its items through the item mapper
 * into an array.
 */
package nz.co.garlerex.android.movie.abc.appservice.mappers

import com.google.inject.Inject
import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionTab
import nz.co.garlerex.android.movie.mobileApi.models.ConcessionTabEntity

class ConcessionTabMapperImpl @Inject constructor(
        private val concessionItemMapper: ConcessionItemMapper
) : ConcessionTabMapper {

    override fun map(item: ConcessionTabEntity): ConcessionTab {
        return ConcessionTab().apply {
            Id = item.id
            Name = item.name
            ConcessionItems = concessionItemMapper.mapList(item.concessionItems).toTypedArray()
        }
    }
}
