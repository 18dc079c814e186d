/*
 * Copies a concession discount entity's fields onto a new ConcessionDiscountInfo, changing only
 * the discount type.
 */
package nz.co.garlerex.android.movie.abc.appservice.mappers

import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionDiscountInfo
import nz.co.garlerex.android.movie.mobileApi.models.ConcessionDiscountEntity

class ConcessionDiscountMapperImpl : ConcessionDiscountMapper {

    override fun map(item: ConcessionDiscountEntity): ConcessionDiscountInfo {
        return ConcessionDiscountInfo().apply {
            Code = item.code
            PriceToUseInCents = item.priceToUseInCents
            // && binds before ||, so a points cost of 150 gives 0, a points cost of 0 with a price
            // of 0 gives 0, and a points cost of 0 with a price of 250 keeps the entity's type.
            DiscountType =
                if (item.pointsCost > 0 || item.pointsCost == 0.0 && item.priceToUseInCents == 0) 0
                else item.discountType
            DiscountValue = item.discountValue
            PointsCost = item.pointsCost
            MaxQuantity = item.maxQuantity
        }
    }
}
