/*
 * Converts the theatre's seating model into the seat map widget's models: layout, area categories,
 * per-seat availability, selection limits, ticketing mode and theme. prepareSeatingData is the
 * main entry. It turns selected seats into area_row_column ids, then createSeatingData builds
 * every part from the theatre passed to the constructor. The same id scheme links layout seats,
 * availabilities and friend seats. findSeatMapSeat maps a widget position back to a seat by
 * walking the same theatre, and the ticketing config decides selection limits, category
 * availability and, for food and drink, an inverted availability.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.seat

import nz.co.garlerex.android.framework.model.seating.Theatre
import nz.co.garlerex.android.movie.abc.dataprovider.settings.Theme
import nz.co.garlerex.android.movie.abc.feature.seatmap.SeatMapFoodAndDrinkConfig
import nz.co.garlerex.android.movie.abc.feature.seatmap.SeatMapSeatFirstConfig
import nz.co.garlerex.android.movie.abc.feature.seatmap.SeatMapTicketFirstConfig
import nz.co.garlerex.android.movie.abc.feature.seatmap.SeatMapTicketingConfig
import nz.co.garlerex.android.movie.abc.models.Seat
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatMapArea
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatMapAreaBoundary
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatMapAreaCategory
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatMapAreaCategorySeatSelectionLimit
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatMapRow
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatMapScreen
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatMapScreenBoundary
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatMapSeat
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatMapSeatAvailability
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatMapSeatAvailabilityStatus
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatMapSeatLayout
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatMapSeatLayoutBoundary
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatMapSeatPosition
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatMapSeatSelectionLimits
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatMapSeatType
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatMapSeatingData
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatMapTheme
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatMapWidgetConfigurationSeatPosition
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.WidgetTicketingConfiguration
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.WidgetTranslatable
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.WidgetTranslation
import unnamed.AreaCategory
import unnamed.SeatInfo
import unnamed.SeatPosition
import unnamed.SeatStatus
import unnamed.SeatStyleType
import unnamed.SeatingArea
import unnamed.SelectedSeat
import unnamed.TheatreRow

/**
 * Builds the id that links layout seats, availabilities and friend seats: area, row and column
 * joined with underscores, so area 2, row 0, column 14 gives "2_0_14".
 */
fun getIdForSeatPosition(seatPosition: SeatPosition): String {
    return "${seatPosition.AreaNumber}_${seatPosition.RowIndex}_${seatPosition.ColumnIndex}"
}

/**
 * Uses the same format as getIdForSeatPosition, so a selected seat and the matching theatre seat
 * give equal ids and can be compared as strings.
 */
internal fun getIdForSelectedSeat(seat: SelectedSeat): String {
    return "${seat.AreaNumber}_${seat.RowIndex}_${seat.ColumnIndex}"
}

/**
 * Status wins over style because the branches are tried in order: a Special seat styled SofaLeft
 * becomes WHEELCHAIR, not SOFA_LEFT. Any other status falls through to the sofa styles and then to
 * NORMAL.
 */
private fun SeatInfo.getOcapiSeatType(): SeatMapSeatType {
    return when {
        OriginalStatus == SeatStatus.Special -> SeatMapSeatType.WHEELCHAIR
        OriginalStatus == SeatStatus.Companion -> SeatMapSeatType.COMPANION
        SeatStyle == SeatStyleType.SofaLeft -> SeatMapSeatType.SOFA_LEFT
        SeatStyle == SeatStyleType.SofaMiddle -> SeatMapSeatType.SOFA_MIDDLE
        SeatStyle == SeatStyleType.SofaRight -> SeatMapSeatType.SOFA_RIGHT
        else -> SeatMapSeatType.NORMAL
    }
}

/**
 * A null SeatsInGroup gives an empty group list rather than null. The label is the seat's Id,
 * while the widget id comes from its Position, so converting the same seat twice yields the same
 * id.
 */
fun SeatInfo.toSeatMap(areaCategoryCode: String, rowLabel: String): SeatMapSeat {
    val seatsInGroupIds = SeatsInGroup?.map { getIdForSeatPosition(it) } ?: emptyList()
    return SeatMapSeat(
        position = Position.toSeatMap(),
        id = getIdForSeatPosition(Position),
        seatGroupIds = seatsInGroupIds,
        areaCategoryId = areaCategoryCode,
        label = Id,
        rowLabel = rowLabel,
        type = getOcapiSeatType()
    )
}

private fun SeatPosition.toSeatMap(): SeatMapSeatPosition {
    return SeatMapSeatPosition(
        rowNumber = RowIndex,
        columnNumber = ColumnIndex,
        areaNumber = AreaNumber
    )
}

/**
 * Every method reads the theatre given here, and each prepareSeatingData call rebuilds the whole
 * seating data from it.
 */
class SeatMapModelConverterImpl(val theatre: Theatre) : SeatMapModelConverter {
    // area categories handed over with the last seating data request
    private var areaCategoryByCode: Map<String, AreaCategory>? = null

    /**
     * Row numbers keep each row's index in the full Rows list, so skipped rows leave gaps: rows
     * [A, unnamed, C] become numbers 0 and 2. findSeatMapSeat counts rows the same way, so a
     * widget row index leads back to the same row.
     */
    private fun toSeatMap(area: SeatingArea): SeatMapArea {
        val areaBoundary = createAreaBoundary(area)
        val rows: List<TheatreRow> = area.Rows

        // remove rows without PhysicalNames
        val allowableRows: List<IndexedValue<TheatreRow>> = rows.withIndex().filter { row ->
            row.value.PhysicalName != null
        }

        val seatMapRows: List<SeatMapRow> = allowableRows.map { row ->
            toSeatMap(row.value, row.index, area.AreaCategoryCode)
        }

        val seatMapArea = SeatMapArea(
            number = area.Number,
            areaCategoryCode = area.AreaCategoryCode,
            description = WidgetTranslatable(name = area.Description),
            areaBoundary = areaBoundary,
            plannedColumns = area.ColumnCount,
            plannedRows = area.RowCount,
            rows = seatMapRows
        )

        return seatMapArea
    }

    /**
     * Turns position and size into edges: Top 5, Height 20, Left 3, Width 40 give top 5, bottom
     * 25, left 3, right 43.
     */
    private fun createAreaBoundary(area: SeatingArea): SeatMapAreaBoundary {
        return SeatMapAreaBoundary(
            top = area.Top.toDouble(),
            bottom = (area.Top + area.Height).toDouble(),
            left = area.Left.toDouble(),
            right = (area.Left + area.Width).toDouble()
        )
    }

    /**
     * Every seat in the row takes the area's category code and the row's physical name as its row
     * label.
     */
    private fun toSeatMap(row: TheatreRow, rowIndex: Int, areaCategoryCode: String): SeatMapRow {
        return SeatMapRow(
            number = rowIndex,
            label = row.PhysicalName,
            seats = row.Seats.map { seat -> seat.toSeatMap(areaCategoryCode, row.PhysicalName) }
        )
    }

    override fun prepareSeatingData(
        selectedSeats: List<SelectedSeat>?,
        soldSuggestedSeats: List<Seat>?,
        ticketingConfig: SeatMapTicketingConfig,
        areaCategoryByCode: Map<String, AreaCategory>?
    ): Pair<List<String>, SeatMapSeatingData> {
        this.areaCategoryByCode = areaCategoryByCode
        // Selected seats become ids in the layout's format, and null gives an empty list.
        val suggestedSeats = selectedSeats?.map { getIdForSelectedSeat(it) } ?: emptyList()
        val (seatingData, registeredSeats) = createSeatingData(suggestedSeats, soldSuggestedSeats, ticketingConfig)
        // Reserved seats are returned only when nothing was selected: with no selection and
        // reserved seats 1_0_3 and 1_0_4, those two ids come back. With any selection, the
        // selection is returned even if reserved seats exist.
        val seats = if (suggestedSeats.isEmpty()) registeredSeats else suggestedSeats
        return Pair(seats, seatingData)
    }

    override fun prepareTicketing(ticketingConfig: SeatMapTicketingConfig): WidgetTicketingConfiguration {
        return when (ticketingConfig) {
            // ticket first has no reserve booking
            SeatMapTicketFirstConfig -> WidgetTicketingConfiguration(isReserveBooking = false)
            // seat first and food & drink has reserve booking
            is SeatMapSeatFirstConfig,
            SeatMapFoodAndDrinkConfig ->
                WidgetTicketingConfiguration(isReserveBooking = true)
        }
    }

    /**
     * Returns null when the position has no category code, or when no seat matches its area
     * number, row index and column. The first match returns at once from inside the inline forEach
     * blocks.
     */
    override fun findSeatMapSeat(atPosition: SeatMapWidgetConfigurationSeatPosition): SeatMapSeat? {
        val seatMapSelector = atPosition

        val areaCategoryCode = atPosition.areaCategoryCode ?: return null

        theatre.Areas?.forEach { area ->
            if (seatMapSelector.areaNumber == area.Number) {
                // The row index is the position in Rows and counts rows without a physical name,
                // which matches the numbering toSeatMap(area) keeps.
                area.Rows?.forEachIndexed { rowIndex, row ->
                    if (seatMapSelector.rowIndex == rowIndex) {
                        // Seats are matched by Position.ColumnIndex, not by their place in the
                        // Seats list.
                        row.Seats?.forEach { seat ->
                            if (seatMapSelector.columnIndex == seat.Position.ColumnIndex) {
                                return seat.toSeatMap(areaCategoryCode, row.PhysicalName)
                            }
                        }
                    }
                }
            }
        }
        return null
    }

    override fun prepareSeatMapStyle(theme: Theme): SeatMapTheme {
        return when (theme) {
            Theme.LIGHT -> SeatMapTheme.light
            Theme.DARK -> SeatMapTheme.dark
        }
    }

    /**
     * Builds all seating parts from the constructor's theatre and returns them with the ids of
     * seats whose status is Reserved. Reserved seat ids in the result are always empty, while
     * friend seat ids come from the sold suggested seats.
     */
    private fun createSeatingData(
        suggestedSeats: List<String>,
        soldSuggestedSeats: List<Seat>?,
        ticketingConfig: SeatMapTicketingConfig
    ): Pair<SeatMapSeatingData, List<String>> {
        val areaCategories = theatre.AreaCategories
        val seatSelectionLimits = createSeatSelectionLimits(ticketingConfig, areaCategories)
        val isFoodAndDrinkOrdering = ticketingConfig is SeatMapFoodAndDrinkConfig
        // The selected ids go in as registeredSeats, which forces those seats to AVAILABLE before
        // any food and drink inversion.
        val (seatAvailabilities, registeredSeats) = createSeatAvailabilities(
            theatre.Areas,
            suggestedSeats,
            isFoodAndDrinkOrdering
        )
        val seatLayout = createSeatLayout(theatre)
        val areaCategoryData =
            createAreaCategories(
                theatre,
                ticketingConfig is SeatMapSeatFirstConfig
            )
        val seatMapScreen = createSeatMapScreen()
        val preselectedSeats = prepareFriendsSeats(soldSuggestedSeats)

        val data = SeatMapSeatingData(
            seatLayout = seatLayout,
            areaCategories = areaCategoryData,
            screen = seatMapScreen,
            seatAvailabilities = seatAvailabilities,
            reservedSeatIds = emptyList(),
            friendSeatIds = preselectedSeats,
            seatSelectionLimits = seatSelectionLimits
        )

        return Pair(data, registeredSeats)
    }

    /**
     * Gathers every row and seat pair across all areas so each sold suggested seat can be looked
     * up by its labels.
     */
    private fun prepareFriendsSeats(soldSuggestedSeats: List<Seat>?): List<String> {
        val allSeats = mutableListOf<Pair<TheatreRow, SeatInfo>>()

        theatre.Areas.forEach { area ->
            area.Rows.forEach { row ->
                row.Seats.forEach { seat ->
                    allSeats.add((row to seat))
                }
            }
        }

        // Null input gives an empty list. Each suggested seat matches the first seat whose row
        // name and Id equal its trimmed labels and whose status is Sold, so row " F " and seat "12
        // " match row F seat 12 only if that seat is sold.
        return soldSuggestedSeats?.let { suggestedSeats ->
            val seatIds = mutableListOf<String>()

            for (suggestedSeat in suggestedSeats) {
                val activeSeatPair = allSeats.firstOrNull { seatPair ->
                    seatPair.first.PhysicalName == suggestedSeat.rowLabel?.trim() &&
                        seatPair.second.Id == suggestedSeat.seatLabel?.trim() &&
                        seatPair.second.Status == SeatStatus.Sold
                }

                if (activeSeatPair != null) {
                    // Removing the match keeps a repeated suggested seat from adding the same id
                    // twice, because the second lookup finds nothing.
                    allSeats.remove(activeSeatPair)
                    seatIds.add(getIdForSeatPosition(activeSeatPair.second.Position))
                }
            }
            seatIds
        } ?: emptyList()
    }

    private fun createSeatLayout(theatre: Theatre): SeatMapSeatLayout {
        val seatMapAreas = theatre.Areas.map { toSeatMap(it) }
        return SeatMapSeatLayout(
            0,
            boundary = createSeatLayoutBoundary(theatre),
            screenBoundary = createScreenBoundary(theatre),
            areas = seatMapAreas
        )
    }

    private fun createSeatLayoutBoundary(theatre: Theatre): SeatMapSeatLayoutBoundary {
        return SeatMapSeatLayoutBoundary(
            top = theatre.BoundaryTop.toDouble(),
            right = theatre.BoundaryRight.toDouble(),
            left = theatre.BoundaryLeft.toDouble()
        )
    }

    /**
     * The screen runs from ScreenStart to ScreenStart plus ScreenWidth: start 10 and width 80 give
     * left 10 and right 90.
     */
    private fun createScreenBoundary(theatre: Theatre): SeatMapScreenBoundary {
        return SeatMapScreenBoundary(
            left = theatre.ScreenStart.toDouble(),
            right = theatre.ScreenWidth + theatre.ScreenStart
        )

    }

    private fun createSeatMapScreen(): SeatMapScreen {
        return SeatMapScreen(
            id = "test string",
            name = WidgetTranslatable(name = "test name", translations = emptyList())
        )
    }

    /**
     * Ticket first limits each category to the seats allocated to it. Seat first allows from one
     * up to the permitted ticket count with no per-category limit, and food and drink allows
     * exactly one seat.
     */
    private fun createSeatSelectionLimits(
        ticketingConfig: SeatMapTicketingConfig,
        areaCategories: List<AreaCategory>
    ): SeatMapSeatSelectionLimits =
        when (ticketingConfig) {
            SeatMapTicketFirstConfig -> createTicketFirstSeatSelectionLimits(areaCategories)
            is SeatMapSeatFirstConfig -> createSeatFirstSeatSelectionLimits(ticketingConfig.maxTicketsAllowed)
            SeatMapFoodAndDrinkConfig -> createSingleSeatSelectionLimit()
        }

    private fun createTicketFirstSeatSelectionLimits(areaCategories: List<AreaCategory>): SeatMapSeatSelectionLimits {
        val seatMapAreaCategorySeatSelectionLimits = mutableMapOf<String, SeatMapAreaCategorySeatSelectionLimit>()
        // Each category's SeatsToAllocate is both min and max, so a category holding 2 tickets
        // needs exactly 2 seats. A later category with a repeated code replaces the earlier map
        // entry.
        areaCategories.forEach { areaCategory ->
            areaCategory.SeatsToAllocate.let { limit ->
                seatMapAreaCategorySeatSelectionLimits[areaCategory.AreaCategoryCode] =
                    SeatMapAreaCategorySeatSelectionLimit(min = limit, max = limit)
            }
        }
        return SeatMapSeatSelectionLimits(1, 999, seatMapAreaCategorySeatSelectionLimits)
    }

    private fun createSeatFirstSeatSelectionLimits(maxTicketsAllowed: Int) =
        SeatMapSeatSelectionLimits(1, maxTicketsAllowed, mapOf())

    private fun createSingleSeatSelectionLimit(): SeatMapSeatSelectionLimits {
        return SeatMapSeatSelectionLimits(min = 1, max = 1, mapOf())
    }

    /**
     * Every area's code must exist in theatre.AreaCategories, or first throws
     * NoSuchElementException. A missing name gives an empty name, and missing translations give an
     * empty list.
     */
    private fun createAreaCategories(theatre: Theatre, isSeatFirst: Boolean): List<SeatMapAreaCategory> =
        theatre.Areas.map { area ->
            theatre.AreaCategories.first { it.AreaCategoryCode == area.AreaCategoryCode }.let { areaCategory ->
                val code = area.AreaCategoryCode
                // Seat first makes every category available; otherwise the area's allocated
                // seating flag decides. Since distinctBy keeps the first entry per id, if the
                // first area with code STD lacks allocated seating and a later one has it, STD is
                // still unavailable outside seat first.
                val isAvailable = area.IsAllocatedSeating || isSeatFirst
                val hopk = areaCategory.Hopk

                SeatMapAreaCategory(
                    id = code,
                    isAvailable = isAvailable,
                    intricitiesPricingKey = hopk,
                    description = WidgetTranslatable(
                        name = areaCategory.Name ?: "",
                        translations = areaCategory.NameTranslations?.map { trans ->
                            WidgetTranslation(
                                languageTag = trans.languageTag,
                                value = trans.text
                            )
                        } ?: emptyList()
                    )
                )
            }
        }.distinctBy { it.id } // several areas can share one category

    /**
     * Returns one availability for every seat in every area and row. It also returns the ids of
     * seats whose status is Reserved, which the mapping collects as it goes.
     */
    private fun createSeatAvailabilities(
        areas: List<SeatingArea>,
        registeredSeats: List<String>,
        isFoodAndDrinkOrdering: Boolean
    ): Pair<List<SeatMapSeatAvailability>, List<String>> {
        val selectedSeatsToRegister = mutableListOf<String>()

        fun SeatInfo.mapToSeatMapSeatAvailability(): SeatMapSeatAvailability {
            with(getIdForSeatPosition(Position)) {
                // Reserved seats are recorded whatever their final availability, including seats
                // that are also in the selected list.
                if (Status == SeatStatus.Reserved) {
                    selectedSeatsToRegister.add(this)
                }

                // Selected ids override the seat's own status, so a Sold seat that is in the list
                // still shows as AVAILABLE.
                var seatAvailabilityStatus = if (registeredSeats.contains(this)) {
                    SeatMapSeatAvailabilityStatus.AVAILABLE
                } else {
                    getOcapiSeatAvailabilityStatus()
                }

                // Food and drink ordering inverts the result: an Empty seat goes from AVAILABLE to
                // SOLD, a Sold seat from SOLD to AVAILABLE, HOUSE becomes SOLD and BROKEN stays. A
                // selected seat therefore shows as SOLD in this mode.
                if (isFoodAndDrinkOrdering) {
                    seatAvailabilityStatus = when (seatAvailabilityStatus) {
                        SeatMapSeatAvailabilityStatus.AVAILABLE -> SeatMapSeatAvailabilityStatus.SOLD
                        SeatMapSeatAvailabilityStatus.SOLD -> SeatMapSeatAvailabilityStatus.AVAILABLE
                        SeatMapSeatAvailabilityStatus.BROKEN -> SeatMapSeatAvailabilityStatus.BROKEN
                        SeatMapSeatAvailabilityStatus.HOUSE -> SeatMapSeatAvailabilityStatus.SOLD
                    }
                }

                return SeatMapSeatAvailability(id = this, status = seatAvailabilityStatus)
            }
        }

        val availabilities = areas.flatMap { area ->
            area.Rows.flatMap { row ->
                row.Seats.map { seat ->
                    seat.mapToSeatMapSeatAvailability()
                }
            }
        }

        return availabilities to selectedSeatsToRegister
    }

    /**
     * Reserved, Companion, Special and Empty seats are selectable, and Broken and House keep their
     * own states. Every other status, Sold included, maps to SOLD.
     */
    private fun SeatInfo.getOcapiSeatAvailabilityStatus(): SeatMapSeatAvailabilityStatus {
        return when (Status) {
            SeatStatus.Reserved,
            SeatStatus.Companion,
            SeatStatus.Special,
            SeatStatus.Empty
                -> SeatMapSeatAvailabilityStatus.AVAILABLE
            SeatStatus.Broken -> SeatMapSeatAvailabilityStatus.BROKEN
            SeatStatus.House -> SeatMapSeatAvailabilityStatus.HOUSE
            else -> SeatMapSeatAvailabilityStatus.SOLD
        }
    }

}
