/*
 * Carries a ticket's name, type code and optional loyalty recognition id.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist.thirdparty

data class ThirdPartyAddCardParams(
        val ticketName: String,
        val ticketTypeCode: String,
        val loyaltyRecognitionId: String?
)
