/*
 * Builds a ConcessionItem from its entity and hands discounts, smart modifiers, selling limits and
 * time restrictions to the injected mappers. Absent strings and lists are filled with empty
 * values. The constructor fields are set first. The alternate, package child and recipe item lists
 * are then set on the built object through mapList. Each injected mapper handles one nested shape,
 * so a change to how that shape is read belongs in that mapper.
 */
package nz.co.garlerex.android.movie.abc.appservice.mappers

import com.google.inject.Inject
import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionItem
import nz.co.garlerex.android.movie.abc.utils.orFalse
import nz.co.garlerex.android.movie.abc.utils.orZero
import nz.co.garlerex.android.movie.mobileApi.models.ConcessionItemEntity

class ConcessionItemMapperImpl @Inject constructor(
        private val concessionModifierGroupMapper: ConcessionModifierGroupMapper,
        private val concessionDiscountMapper: ConcessionDiscountMapper,
        private val concessionModifierMapper: ConcessionModifierMapper,
        private val sellingLimitsMapper: ConcessionSellingLimitsMapper,
        private val timeRestrictionsMapper: ConcessionTimeRestrictionsMapper
) : ConcessionItemMapper {

    /**
     * Null smart modifiers and time restrictions become empty lists before mapping, so the
     * delegate mappers never receive null for them. A null selling limits entity stays null.
     */
    override fun map(item: ConcessionItemEntity): ConcessionItem {
        // Of the available discounts, only the one with the lowest priceToUseInCents is mapped:
        // prices of 300 and 250 keep the 250 one, and a null or empty list gives null. Smart
        // modifiers the modifier mapper returns null for are dropped by mapNotNull.
        return ConcessionItem(
                id = item.id.orEmpty(),
                hopk = item.hopk,
                headOfficeItemCode = item.headOfficeItemCode,
                description = item.description.orEmpty(),
                extendedDescription = item.extendedDescription.orEmpty(),
                discountInfo = item.discountsAvailable?.minByOrNull { it.priceToUseInCents }?.let { concessionDiscountMapper.map(it) },
                retailPriceInCents = item.priceInCents.orZero(),
                quantity = item.quantity.orZero(),
                isRestrictToLoyalty = item.restrictToLoyalty.orFalse(),
                loyaltyDiscountCode = item.loyaltyDiscountCode,
                isAvailableForInSeatDelivery = item.isAvailableForInSeatDelivery.orFalse(),
                isAvailableForPickUp = item.isAvailableForPickupAtCounter.orFalse(),
                recognitionExpiryDate = item.recognitionExpiryDate,
                recognitionId = item.recognitionId.orZero(),
                recognitionSequenceNumber = item.recognitionSequenceNumber,
                retailRecognitionMaxQuantity = item.recognitionMaxQuantity,
                retailRecognitionPointsCost = item.recognitionPointsCost.orZero(),
                redeemableType = item.redeemableType,
                modifierGroups = concessionModifierGroupMapper.mapList(item.modifierGroups.orEmpty()),
                smartModifiers = item.smartModifiers
                        ?.mapNotNull { concessionModifierMapper.map(it) }
                        .orEmpty(),
                sellingLimits = item.sellingLimits?.let { sellingLimitsMapper.map(it) },
                sellingTimeRestrictions = timeRestrictionsMapper.map(item.sellingTimeRestrictions.orEmpty()),
        ).apply {
            // These three lists are assigned inside apply after construction, each from the
            // entity's list or from an empty list when it is null.
            alternateItems = item.alternateItems.orEmpty().let { mapList(it) }
            packageChildItems = item.packageChildItems.orEmpty().let { mapList(it) }
            recipeItems = item.recipeItems.orEmpty().let { mapList(it) }
        }
    }
}
