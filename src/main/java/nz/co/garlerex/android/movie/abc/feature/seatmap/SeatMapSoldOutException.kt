package nz.co.garlerex.android.movie.abc.feature.seatmap

// Signals that the session is sold out, so no seats can be selected.
class SeatMapSoldOutException : Exception()
