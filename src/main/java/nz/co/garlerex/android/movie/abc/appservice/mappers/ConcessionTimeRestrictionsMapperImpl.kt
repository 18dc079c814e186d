/*
 * Converts API concession time restrictions into SellingTimeRestriction values, one per entity and
 * in input order, each pairing a weekday number with a selling availability. map drives two
 * private parsers: parseDayOfWeek gives 1 for Monday through 7 for Sunday, and parseAvailability
 * picks the availability case. parseAvailableHour is called for each hour window only when the
 * status is Restricted.
 */
package nz.co.garlerex.android.movie.abc.appservice.mappers

import nz.co.garlerex.android.movie.abc.feature.concessions.sellinglimits.SellingAvailability
import nz.co.garlerex.android.movie.abc.feature.concessions.sellinglimits.SellingAvailable
import nz.co.garlerex.android.movie.abc.feature.concessions.sellinglimits.SellingAvailableHour
import nz.co.garlerex.android.movie.abc.feature.concessions.sellinglimits.SellingRestricted
import nz.co.garlerex.android.movie.abc.feature.concessions.sellinglimits.SellingTimeRestriction
import nz.co.garlerex.android.movie.abc.feature.concessions.sellinglimits.SellingUnavailable
import nz.co.garlerex.android.movie.abc.feature.sessions.models.BusinessTimeComponent
import nz.co.garlerex.android.movie.abc.utils.exhaustive
import nz.co.garlerex.android.movie.mobileApi.models.concessions.AvailableHour
import nz.co.garlerex.android.movie.mobileApi.models.concessions.ConcessionTimeRestrictionEntity

@Suppress("unused")
class ConcessionTimeRestrictionsMapperImpl : ConcessionTimeRestrictionsMapper {

    override fun map(api: List<ConcessionTimeRestrictionEntity>) =
            api.map { restriction ->
                SellingTimeRestriction(
                        parseDayOfWeek(restriction.dayOfWeek),
                        parseAvailability(restriction.availability, restriction.availableHours)
                )
            }

    /**
     * Matching is exact and case-sensitive, so any other spelling, or null, yields null rather
     * than an error.
     */
    private fun parseDayOfWeek(value: String?) = when (value) {
        "Monday" -> 1
        "Tuesday" -> 2
        "Wednesday" -> 3
        "Thursday" -> 4
        "Friday" -> 5
        "Saturday" -> 6
        "Sunday" -> 7
        else -> null
    }.exhaustive

    /**
     * An unknown or null status falls back to SellingUnavailable, and so does Restricted with a
     * null or empty hour list, so SellingRestricted always holds at least one window. For example,
     * Restricted with two hours gives SellingRestricted with two windows, while Restricted with
     * null hours gives SellingUnavailable.
     */
    private fun parseAvailability(
            value: String?,
            availableHours: List<AvailableHour>?
    ): SellingAvailability = when (value) {
        "Available" -> SellingAvailable
        "Unavailable" -> SellingUnavailable
        "Restricted" -> availableHours
                ?.map(::parseAvailableHour)
                .orEmpty()
                .run { if (isEmpty()) SellingUnavailable else SellingRestricted(this) }
        else -> SellingUnavailable
    }.exhaustive

    /**
     * Both bounds are passed to BusinessTimeComponent.fromString as received, and their order is
     * not checked here.
     */
    private fun parseAvailableHour(hour: AvailableHour) = SellingAvailableHour(
            BusinessTimeComponent.fromString(hour.availableFrom),
            BusinessTimeComponent.fromString(hour.availableUntil)
    )

}
