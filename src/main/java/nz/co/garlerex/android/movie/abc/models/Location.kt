package nz.co.garlerex.android.movie.abc.models

/**
 * A point on the map, in degrees.
 */
data class Location(val latitude: Double, val longitude: Double)
