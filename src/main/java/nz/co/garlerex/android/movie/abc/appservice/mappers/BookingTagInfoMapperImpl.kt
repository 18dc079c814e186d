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
                                // The seat joins row and number with a space, so row "A" seat 5
                                // gives "A 5"; area name and deliverability are left null.
                                Seat("${it.rowId} ${it.number}", null, it.rowId, it.number, null)
                            }
                }
                .toTypedArray()

        return BookingTagInfo(
                tag = "",
                cinemaId = item[0].cinemaId,
                filmId = item[0].movieId,
                sessionId = item[0].sessionId,
                seats = seats
        )
    }
}
