/*
 * Stateless singleton availability, shown by SellingTimeViewData with the concession-unavailable
 * string.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.sellinglimits

object SellingUnavailable : SellingAvailability()
