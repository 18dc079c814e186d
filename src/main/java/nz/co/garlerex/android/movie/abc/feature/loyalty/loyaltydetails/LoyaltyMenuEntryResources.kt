/*
 * Groups an icon resource id, label text and view id for one loyalty menu entry.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.loyaltydetails

internal data class LoyaltyMenuEntryResources(val iconResId: Int,
                                              val text: String,
                                              val viewId: Int
)
