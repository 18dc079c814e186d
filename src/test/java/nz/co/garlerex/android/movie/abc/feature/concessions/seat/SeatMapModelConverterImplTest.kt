/*
 * Checks how SeatMapModelConverterImpl.prepareSeatingData turns a Theatre plan into the seat-map
 * widget's layout, seat availabilities and selection limits under each flow config. Every test
 * converts the same one-row plan from theatre() and gets back the ids of the seats to preselect
 * plus the converted data. The config decides which plan statuses count as available and where the
 * selection limits come from.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.seat

import nz.co.garlerex.android.framework.model.seating.Theatre
import nz.co.garlerex.android.movie.abc.feature.seatmap.SeatMapFoodAndDrinkConfig
import nz.co.garlerex.android.movie.abc.feature.seatmap.SeatMapSeatFirstConfig
import nz.co.garlerex.android.movie.abc.feature.seatmap.SeatMapTicketFirstConfig
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatMapAreaCategorySeatSelectionLimit
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatMapSeatAvailabilityStatus.AVAILABLE
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatMapSeatAvailabilityStatus.BROKEN
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatMapSeatAvailabilityStatus.SOLD
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.AreaCategory
import unnamed.SeatInfo
import unnamed.SeatPosition
import unnamed.SeatStatus
import unnamed.SeatingArea
import unnamed.SelectedSeat
import unnamed.TheatreRow

class SeatMapModelConverterImplTest {

    /** Area 1 of category "STD" (2 tickets), one row "A" of seats 1..4: empty, sold, reserved, broken. */
    private fun theatre(): Theatre {
        // The column index picks both the status and the id, so column i has the i-th status and
        // id i + 1.
        val statuses = listOf(SeatStatus.Empty, SeatStatus.Sold, SeatStatus.Reserved, SeatStatus.Broken)
        val row = TheatreRow().apply {
            PhysicalName = "A"
            Seats = ArrayList(statuses.mapIndexed { column, status ->
                SeatInfo().apply {
                    Id = "${column + 1}"
                    Position = SeatPosition().apply { AreaNumber = 1; RowIndex = 0; ColumnIndex = column }
                    Status = status
                    OriginalStatus = status
                }
            })
        }
        val area = SeatingArea().apply {
            Number = 1; AreaCategoryCode = "STD"; Description = "Stalls"; IsAllocatedSeating = true
            Height = 10f; Width = 40f; RowCount = 1; ColumnCount = 4; Rows = arrayListOf(row)
        }
        return Theatre().apply {
            Areas = arrayListOf(area)
            // The ticket-first flow reports SeatsToAllocate = 2 as both the minimum and the
            // maximum for "STD".
            AreaCategories = arrayListOf(AreaCategory().apply { AreaCategoryCode = "STD"; Name = "Standard"; SeatsToAllocate = 2 })
            BoundaryTop = 0.0; BoundaryLeft = 0.0; BoundaryRight = 40.0; ScreenStart = 5.0; ScreenWidth = 30.0
        }
    }

    @Test
    fun ticketFirstSelectsTheReservedSeatsAndLimitsEachCategoryToItsTickets() {
        // Column 2, the reserved seat, comes back preselected and shows as available.
        val (selected, data) = SeatMapModelConverterImpl(theatre())
            .prepareSeatingData(null, null, SeatMapTicketFirstConfig, null)

        assertEquals(listOf("1_0_2"), selected)
        // Widget ids join area number, row index and column index with underscores: area 1, row 0,
        // column 2 gives "1_0_2". The plan's own seat ids are not used.
        assertEquals(listOf("1_0_0", "1_0_1", "1_0_2", "1_0_3"), data.seatLayout.areas[0].rows[0].seats.map { it.id })
        assertEquals(listOf(AVAILABLE, SOLD, AVAILABLE, BROKEN), data.seatAvailabilities.map { it.status })
        assertEquals(mapOf("STD" to SeatMapAreaCategorySeatSelectionLimit(2, 2)), data.seatSelectionLimits.limitsPerAreaCategory)
        // Here the bound per category comes from the area category, and the overall max is 999.
        assertEquals(999, data.seatSelectionLimits.max)
    }

    @Test
    fun seatFirstTakesItsTicketLimitAndKeepsTheGivenSelection() {
        // This points at column 1, the sold seat.
        val given = SelectedSeat().apply { AreaNumber = 1; RowIndex = 0; ColumnIndex = 1 }
        val (selected, data) = SeatMapModelConverterImpl(theatre())
            .prepareSeatingData(listOf(given), null, SeatMapSeatFirstConfig(6), null)

        assertEquals(listOf("1_0_1"), selected)
        // the customer's own seat stays selectable though the plan says sold
        assertEquals(AVAILABLE, data.seatAvailabilities[1].status)
        // The number given to SeatMapSeatFirstConfig becomes the maximum, with a minimum of 1 and
        // no per-category limits.
        assertEquals(1 to 6, data.seatSelectionLimits.min to data.seatSelectionLimits.max)
        assertEquals(emptyMap<String, SeatMapAreaCategorySeatSelectionLimit>(), data.seatSelectionLimits.limitsPerAreaCategory)
    }

    @Test
    fun foodAndDrinkOffersOnlyTheSoldSeatsAndOneOfThem() {
        val (_, data) = SeatMapModelConverterImpl(theatre())
            .prepareSeatingData(null, null, SeatMapFoodAndDrinkConfig, null)

        // Availability is inverted for this flow: the sold seat is selectable, the empty and
        // reserved seats show as sold, and broken stays broken.
        assertEquals(listOf(SOLD, AVAILABLE, SOLD, BROKEN), data.seatAvailabilities.map { it.status })
        // Exactly one seat must be chosen.
        assertEquals(1 to 1, data.seatSelectionLimits.min to data.seatSelectionLimits.max)
    }
}
