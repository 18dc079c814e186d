/*
 * Singleton availability state that produces no restriction message.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.sellinglimits

object SellingAvailable : SellingAvailability()
