/*
 * Exception signalling that adding an item to the watch list failed.
 */
package nz.co.garlerex.android.movie.abc.feature.filter.services

class WatchListFailedAddError : Exception()
