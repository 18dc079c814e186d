/*
 * Turns a modifier entity into a ConcessionModifier, or null when its id or description is
 * missing. A loyalty discount is applied only while a member is logged in. The sale price comes
 * from that discount when there is one, and the retail price stays the entity's own price.
 */
package nz.co.garlerex.android.movie.abc.appservice.mappers

import com.google.inject.Inject
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService
import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionModifier
import nz.co.garlerex.android.movie.abc.utils.orZero
import nz.co.garlerex.android.movie.mobileApi.models.ConcessionModifierEntity

class ConcessionModifierMapperImpl @Inject constructor(
        private val concessionDiscountMapper: ConcessionDiscountMapper,
        private val sellingLimitsMapper: ConcessionSellingLimitsMapper,
        private val timeRestrictionsMapper: ConcessionTimeRestrictionsMapper,
        private val loyaltyService: LoyaltyService
) : ConcessionModifierMapper {

    override fun map(item: ConcessionModifierEntity): ConcessionModifier? {
        val id = item.id ?: return null
        val description = item.description ?: return null

        // A logged-out user gets null here. Otherwise every available discount is mapped and the
        // first is kept, and an empty list still gives null.
        val discountInfo = item
                .takeIf { loyaltyService.isMemberLoggedIn }
                ?.discountsAvailable
                ?.map { concessionDiscountMapper.map(it) }
                ?.firstOrNull()

        // With a price of 500 and a discount price of 400, a logged-in member gets priceInCents
        // 400 and retailPriceInCents 500. Without a discount, both are 500.
        return ConcessionModifier(
                modifierId = id,
                modifierDescription = description,
                quantity = item.quantity.orZero(),
                discountAvailable = discountInfo,
                priceInCents = discountInfo?.PriceToUseInCents ?: item.priceInCents.orZero(),
                retailPriceInCents = item.priceInCents.orZero(),
                sellingLimits = item.sellingLimits?.let { sellingLimitsMapper.map(it) },
                sellingTimeRestrictions = timeRestrictionsMapper.map(item.sellingTimeRestrictions.orEmpty()),
        )
    }
}
