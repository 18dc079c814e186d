/*
 * Declares conversion of a list of time restriction entities into SellingTimeRestriction values,
 * one list at a time.
 */
package nz.co.garlerex.android.movie.abc.appservice.mappers

import nz.co.garlerex.android.movie.abc.feature.concessions.sellinglimits.SellingTimeRestriction
import nz.co.garlerex.android.movie.mobileApi.models.concessions.ConcessionTimeRestrictionEntity

interface ConcessionTimeRestrictionsMapper {
    fun map(restrictions: List<ConcessionTimeRestrictionEntity>): List<SellingTimeRestriction>
}
