/*
 * Handled by the seat map view model, which clears the selection and reloads the map.
 */
package nz.co.garlerex.android.movie.abc.feature.seatfirstflow

class SeatsAlreadyReservedException : Exception()
