/*
 * Converts a mobile API cinema into the domain Cinema. ModelMapper first copies matching
 * properties, then operators are converted one by one, and finally zero coordinates are cleared to
 * null.
 */
@file:JvmName("MapperKt")

package nz.co.garlerex.android.movie.abc

import nz.co.garlerex.android.movie.abc.models.Cinema
import nz.co.garlerex.android.movie.abc.models.CinemaOperator
import nz.co.garlerex.android.movie.mobileApi.models.MobileCinema
import org.modelmapper.ModelMapper
import kotlin.math.abs

fun MobileCinema.maptoDomain(): Cinema {
    val mapper = ModelMapper()
    val cinema = mapper.map(this, Cinema::class.java)
    cinema.cinemaOperators = cinemaOperators.map { CinemaOperator.convert(it) }
    return handleLatLong(cinema)
}

// A coordinate of exactly zero means the location is not set
private fun handleLatLong(cinema: nz.co.garlerex.android.movie.abc.models.Cinema): Cinema {
    // Double.MIN_VALUE is the smallest positive double, so this holds only for 0.0 or -0.0; for
    // example, 0.0001 is kept.
    if (cinema.latitude != null && abs(cinema.latitude!! - 0.0) < Double.MIN_VALUE) cinema.latitude = null
    if (cinema.longitude != null && abs(cinema.longitude!! - 0.0) < Double.MIN_VALUE) cinema.longitude = null
    return cinema
}
