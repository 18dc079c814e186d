/*
 * Maps selling limits into the app model. It keeps the per-day limits as business dates with
 * quantities, and passes the indefinite limit's quantity through.
 */
package nz.co.garlerex.android.movie.abc.appservice.mappers

import nz.co.garlerex.android.movie.abc.appservice.DateTimeParser
import nz.co.garlerex.android.movie.abc.feature.concessions.sellinglimits.ConcessionDailySellingLimit
import nz.co.garlerex.android.movie.abc.feature.concessions.sellinglimits.ConcessionSellingLimits
import nz.co.garlerex.android.movie.abc.utils.orZero
import nz.co.garlerex.android.movie.mobileApi.models.concessions.ConcessionDailySellingLimitEntity
import nz.co.garlerex.android.movie.mobileApi.models.concessions.ConcessionSellingLimitsEntity

class ConcessionSellingLimitsMapperImpl : ConcessionSellingLimitsMapper {

    /**
     * A null list gives no daily limits. When toIsoLocalDate yields null, that entry keeps its
     * quantity but its day is null, because the result is passed on to toBusinessDateComponent
     * only when it is non-null.
     */
    private fun parseDailySellingLimits(
        dailySellingLimits: List<ConcessionDailySellingLimitEntity>?
    ): List<ConcessionDailySellingLimit> =
            dailySellingLimits.orEmpty().map { dailyLimit ->
                ConcessionDailySellingLimit(
                        day = DateTimeParser
                                .toIsoLocalDate(dailyLimit.date)
                                ?.let(DateTimeParser::toBusinessDateComponent),
                        quantityAvailable = dailyLimit.quantityAvailable.orZero(),
                )
            }

    /**
     * indefiniteQuantityAvailable is null whenever the entity has no indefinite limit, so callers
     * must tell it apart from a zero quantity.
     */
    override fun map(api: ConcessionSellingLimitsEntity): ConcessionSellingLimits =
            ConcessionSellingLimits(
                    dailySellingLimits = parseDailySellingLimits(api.dailyLimits),
                    indefiniteQuantityAvailable = api.indefiniteLimit?.quantityAvailable,
            )
}
