/*
 * Builds a seat map for a booking with its seats preselected, and swaps a booking's seats for new
 * ones. getSeatMapForBooking loads the session's layout, uses findSeatInSeatMap to locate each
 * allocated seat, mark it reserved and copy its area category onto the booking seat, then adds the
 * seat to that category's selection. swapSeats compares the old and new seats, pairs removed and
 * added seats within each area category, updates the booking before calling the repository, and
 * rolls those changes back if the call fails.
 */
package nz.co.garlerex.android.movie.abc.feature.seatswap

import com.google.inject.Inject
import nz.co.garlerex.android.framework.model.seating.Theatre
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService
import nz.co.garlerex.android.movie.abc.appservice.SeatMapRepository
import nz.co.garlerex.android.movie.abc.feature.bookings.BookingsRepository
import nz.co.garlerex.android.movie.abc.models.Booking
import nz.co.garlerex.android.movie.abc.models.Seat
import nz.co.garlerex.android.movie.abc.utils.getAllocatedSeats
import unnamed.SeatPosition
import unnamed.SeatStatus
import io.reactivex.Single

class SeatSwapServiceImpl @Inject constructor(
        private val seatSwapRepository: SeatSwapRepository,
        private val bookingRepository: BookingsRepository,
        private val loyaltyService: LoyaltyService,
        private val seatMapRepository: SeatMapRepository

) : SeatSwapService {

    override fun getSeatMapForBooking(booking: Booking): Single<Theatre> {
        val currentSession = booking.getSession(null)

        val seatsForBooking: List<Seat> = booking.getAllocatedSeats()

        return seatMapRepository
                .getSeatLayout(booking.cinemaId,
                               indexingSessionId = currentSession.sessionId,
                               ticketingSessionId = currentSession.sessionId)
                .map { theatre ->
                    val cinemaSelectedSeats = seatsForBooking.map { seat ->
                        findSeatInSeatMap(seat, theatre);
                    }

                    // Throwing inside map makes the returned Single fail, so a map with only part
                    // of the booking selected is never emitted.
                    if (cinemaSelectedSeats.any { it == null }) {
                        throw IllegalStateException("Booking seats: $seatsForBooking cannot be found in the seat map")
                    }

                    // A seat whose category code matches no entry in AreaCategories is skipped
                    // without error.
                    for ((seatPosition, areaCategoryCode) in cinemaSelectedSeats.filterNotNull()) {
                        val selectedCategory = theatre.AreaCategories
                                .firstOrNull { it.AreaCategoryCode == areaCategoryCode };

                        selectedCategory?.SelectedSeats?.add(seatPosition)
                    }

                    // Both counts are set from the selection, so a category holding none of the
                    // booking's seats ends with 0 for each.
                    for (category in theatre.AreaCategories) {

                        category.SeatsToAllocate = category.SelectedSeats.size
                        category.SeatsAllocatedCount = category.SelectedSeats.size
                    }

                    theatre
                }
    }

    override fun swapSeats(oldSeats: List<Seat>, newSeats: List<Seat>, booking: Booking): Single<List<Seat>> {

        // A seat counts as unchanged only when column, row, area number and category code all
        // match. For example, old seats A1 and A2 with new seats A2 and A3 give removed A1 and
        // added A3.
        val removedSeats = oldSeats.filterNot { oldSeat ->
            newSeats.any { newSeat ->
                newSeat.columnIndex == oldSeat.columnIndex &&
                newSeat.rowIndex == oldSeat.rowIndex &&
                newSeat.areaNumber == oldSeat.areaNumber &&
                newSeat.areaCategoryCode == oldSeat.areaCategoryCode
            }
        }

        val addedSeats = newSeats.filterNot { newSeat  ->
            oldSeats.any { oldSeat ->
                newSeat.columnIndex == oldSeat.columnIndex &&
                        newSeat.rowIndex == oldSeat.rowIndex &&
                        newSeat.areaNumber == oldSeat.areaNumber &&
                        newSeat.areaCategoryCode == oldSeat.areaCategoryCode
            }
        }

        val removedCategories = removedSeats.groupBy { it.areaCategoryCode }
        val addedCategories = addedSeats.groupBy { it.areaCategoryCode }

        val seatsToSwap = mutableListOf<Seat>()

        // Removed and added seats are paired by their index within the same category. If two
        // standard seats are removed but only one standard seat is added, the second lookup is
        // null and the method returns an error before the booking is changed. Added seats beyond
        // the removed count are not put in seatsToSwap.
        removedCategories.forEach {(removedAreaCategory, removedSeats) ->
            removedSeats.forEachIndexed { removedSeatIndex, removedSeat ->
                val addedSeat = addedCategories[removedAreaCategory]?.getOrNull(removedSeatIndex)
                        ?: return Single.error(SeatSwapAreaCategorySeatCountException())

                // Store the old sequence number of the removed Seat on the added one
                addedSeat.ticketSequenceNumber = removedSeat.ticketSequenceNumber

                seatsToSwap.add(addedSeat)
            }
        }

        val loyaltyId = if (loyaltyService.isMemberLoggedIn) { loyaltyService.loyaltyMemberId } else { null }
        // The booking is changed before the request completes; it is stored only after the swap
        // call succeeds and restored if the swap call fails.
        val previousCanSwapSeats = booking.canSwapSeats
        val previousSeats = booking.getSession(null).seats
        booking.canSwapSeats = false

        // An old seat is replaced when an added seat now carries its ticket sequence number, which
        // the pairing loop copied across; every other old seat is kept.
        val newBookingSeats = oldSeats.map { seat ->
            addedSeats.firstOrNull{ it.ticketSequenceNumber == seat.ticketSequenceNumber } ?: seat
        }

        booking.getSession(null).seats = newBookingSeats;

        // The booking is stored only when the swap completes. Any error from fetching the booking
        // afterwards is turned into the swapped seat list, so the returned Single fails only when
        // the swap call itself fails.
        return seatSwapRepository.swapSeats(seatsToSwap, booking.vistaBookingId, booking.cinemaId)
                .doOnError {
                    booking.canSwapSeats = previousCanSwapSeats
                    booking.getSession(null).seats = previousSeats
                }
                .doOnComplete { bookingRepository.storeBooking(booking) }
                .andThen(
                    bookingRepository
                            .getSingleBooking(booking.vistaBookingId, booking.cinemaId, false, loyaltyId)
                            .map { seatsToSwap.toList() }
                            .onErrorReturn { seatsToSwap.toList() }
                )
    }

    /**
     * Returns null when the seat's area or position is not in the map. Otherwise it changes both
     * inputs: the booking seat takes the area's category code, and the map seat becomes Reserved.
     */
    private fun findSeatInSeatMap(seat: Seat, theatre: Theatre): Pair<SeatPosition, String>? {

        val area = theatre.Areas.firstOrNull{ it.Number == seat.areaNumber} ?: return null

        val currentSeat = area
                .Rows
                .flatMap { it.Seats }
                .firstOrNull{ it.Position.RowIndex == seat.rowIndex && it.Position.ColumnIndex == seat.columnIndex } ?: return null

        // Set seat area category code to equal the one found in the seat map
        seat.areaCategoryCode = area.AreaCategoryCode

        // Mark the found seat as reserved in the seat map
        currentSeat.Status = SeatStatus.Reserved

        // The position is copied into a new SeatPosition rather than returned as the map seat's
        // own Position object.
        val foundSeat = SeatPosition()
        foundSeat.apply {
            AreaNumber = currentSeat.Position.AreaNumber
            RowIndex = currentSeat.Position.RowIndex
            ColumnIndex = currentSeat.Position.ColumnIndex
        }

        return Pair(foundSeat, area.AreaCategoryCode)
    }
}
