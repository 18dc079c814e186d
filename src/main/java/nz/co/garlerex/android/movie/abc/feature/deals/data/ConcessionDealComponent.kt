package nz.co.garlerex.android.movie.abc.feature.deals.data

import java.io.Serializable

/**
 * One concession a deal applies to, with how its price is discounted.
 */
class ConcessionDealComponent(
    val discountType: DealGroupTicketComponentDiscountType,
    val discountValue: Double,
    private val concessionCode: String
) : Serializable {

    fun getConcessionCode(): String = concessionCode
}
