package nz.co.garlerex.android.movie.abc.appservice.mappers

import nz.co.garlerex.android.movie.abc.models.BookingTagInfo
import nz.co.garlerex.android.movie.abc.models.Seat
import nz.co.garlerex.android.movie.mobileApi.models.BookingTagInfoEntity

class BookingTagInfoMapperImpl : BookingTagInfoMapper {

    /**
     * Flattens the seats of every entity into one array, but cinema, film and session come only
     * from the first entry; an empty list throws on item[0].
     */
    override fun map(item: List<BookingTagInfoEntity>): BookingTagInfo {
        val seats = item
                .flatMap {
                    it
                            .seats
                            .map {
                                // Seat Id joins row and number with a space, so row "A" seat 5
                                // gives "A 5"; latitude and longitude are left null.
                                Seat(
                                        Id = "${it.rowId} ${it.number}",
                                        Longitude = null,
                                        RowId = it.rowId,
                                        Number = it.number,
                                        Latitude = null
                                )
                            }
                }
                .toTypedArray()

        return BookingTagInfo(
                Screen = "",
                CinemaId = item[0].cinemaId,
                Film = item[0].movieId,
                Time = item[0].sessionId,
                Seats = seats
        )
    }
}
