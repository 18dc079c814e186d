/*
 * Row view-type codes returned by the adapter: header 0, concession 1.
 */
package nz.co.garlerex.android.movie.abc.feature.paywithpoints

internal const val VIEW_TYPE_HEADER = 0
internal const val VIEW_TYPE_CONCESSION_ITEM = 1
