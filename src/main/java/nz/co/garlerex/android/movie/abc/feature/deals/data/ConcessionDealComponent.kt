/*
 * Serializable, so a component can be written into a Bundle or Intent extra; the concession code
 * is read only through getConcessionCode.
 */
package nz.co.garlerex.android.movie.abc.feature.deals.data

import java.io.Serializable

/**
 * The concession that a deal covers and its discount: discountValue is a price or an amount in
 * cents, or a percentage, as discountType says.
 */
class ConcessionDealComponent(
    val discountType: DealGroupTicketComponentDiscountType,
    val discountValue: Double,
    private val concessionCode: String
) : Serializable {
    fun getConcessionCode(): String = concessionCode
}
