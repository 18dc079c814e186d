/*
 * Declares conversion of a concession selling limits entity into the app's ConcessionSellingLimits
 * model.
 */
package nz.co.garlerex.android.movie.abc.appservice.mappers

import nz.co.garlerex.android.movie.abc.feature.concessions.sellinglimits.ConcessionSellingLimits
import nz.co.garlerex.android.movie.mobileApi.models.concessions.ConcessionSellingLimitsEntity

interface ConcessionSellingLimitsMapper {
     fun map(api: ConcessionSellingLimitsEntity): ConcessionSellingLimits
}
