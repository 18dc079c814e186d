/*
 * Holds a successful order confirmation with an optional loyalty member, pass attachments and
 * booking; equals and hashCode are written by hand because generated data-class versions compare
 * arrays by reference.
 */
package nz.co.garlerex.android.movie.mobileApi.models

import nz.co.garlerex.android.movie.mobileApi.models.loyalty.LoyaltyMemberV2Entity

data class ConfirmOrderResponse(val loyaltyMember: LoyaltyMemberV2Entity?,
                                val passCollection: Array<AttachmentEntity>?,
                                val booking: BookingEntity? = null) {

    // Compares the pass collection by content rather than by array reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so a subclass instance never counts as equal.
        if (javaClass != other?.javaClass) return false

        other as ConfirmOrderResponse

        if (loyaltyMember != other.loyaltyMember) return false
        // contentEquals treats two null arrays as equal but a null and a non-null array as
        // unequal.
        if (!(passCollection contentEquals other.passCollection)) return false
        if (booking != other.booking) return false

        return true
    }

    override fun hashCode(): Int {
        var result = loyaltyMember?.hashCode() ?: 0
        // contentHashCode keeps hashing consistent with the content-based equals; with all three
        // fields null, the result stays 0.
        result = 31 * result + (passCollection?.contentHashCode() ?: 0)
        result = 31 * result + (booking?.hashCode() ?: 0)
        return result
    }
}
