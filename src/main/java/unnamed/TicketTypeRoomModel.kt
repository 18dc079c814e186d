/*
 * Room table row for one ticket type at a cinema session, holding prices and surcharges in cents,
 * loyalty terms, barcode data, per-order limits and display order.
 */
package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
		tableName = "ticketTypes"
)
/**
 * The id defaults to 0, which Room treats as unset and replaces with a generated key on insert.
 */
data class TicketTypeRoomModel(
		@PrimaryKey(autoGenerate = true)
		var id: Int = 0,
		val ticketTypeCode: String,
		val areaCategoryCode: String?,
		val description: String,
		val isPackage: Boolean,
		val isRedemption: Boolean,
		val isComplimentary: Boolean,
		val priceInCents: Long,
		val thirdPartyMembershipName: String?,
		val isThirdPartyMemberTicket: Boolean,
		val surchargeAmount: Long,
		val isAvailableForLoyaltyMembersOnly: Boolean,
		val isAvailableAsLoyaltyRecognitionOnly: Boolean,
		val loyaltyRecognitionId: String?,
		val loyaltyBalanceTypeId: String?,
		val loyaltyQuantityAvailable: Long,
		val loyaltyPointsCost: Double,
		val quantityAvailablePerOrder: Int,
		val barcode: String?,
		val barcodePin: String?,
		val bookingFeeOverrideCents: Int?,
		val sessionId: String,
		val cinemaId: String,
		val displayOrder : Int,
		val showToNonMembers: Boolean,
		val bookingFeeCents: Int?,
		val isSubscriptionTicket: Boolean,
		val subscriptionIds: List<Int>
)
