/*
 * Shared header row of type TYPE_HEADER_ANON that carries no member data.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.loyaltydetails

object LoyaltyDetailsItemHeaderAnonymous : LoyaltyDetailsItem(LoyaltyDetailsItemType.TYPE_HEADER_ANON)
