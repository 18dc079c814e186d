/*
 * Header row data for a signed-in member: display name, club, level, gift card name and balance,
 * balances and photo, all of them nullable.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.loyaltydetails

import java.io.File

data class LoyaltyDetailsItemHeader(
    val name: String?,
    val club: String?,
    val level: String?,
    val giftCardName: String?,
    val giftCardbalance: String?,
    val balances: List<LoyaltyDetailsViewDataBalance>?,
    val memberPhoto: File?
) : LoyaltyDetailsItem(LoyaltyDetailsItemType.TYPE_HEADER)
