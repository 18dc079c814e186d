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
     * Null strings become empty, null numbers zero and null flags false, so callers see no nulls
     * for those fields.
     */
    override fun map(item: ConcessionItemEntity): ConcessionItem {
        return ConcessionItem(
                Id = item.id.orEmpty(),
                HOPK = item.hopk,
                HeadOfficeItemCode = item.headOfficeItemCode,
                Description = item.description.orEmpty(),
                ExtendedDescription = item.extendedDescription.orEmpty(),
                Discount = item.discountsAvailable?.minByOrNull { it.priceToUseInCents }?.let { concessionDiscountMapper.map(it) },
                PriceInCents = item.priceInCents.orZero(),
                Quantity = item.quantity.orZero(),
                RestrictToLoyalty = item.restrictToLoyalty.orFalse(),
                LoyaltyDiscountCode = item.loyaltyDiscountCode,
                IsAvailableForInSeatDelivery = item.isAvailableForInSeatDelivery.orFalse(),
                IsAvailableForPickupAtCounter = item.isAvailableForPickupAtCounter.orFalse(),
                RecognitionExpiryDate = item.recognitionExpiryDate,
                RecognitionId = item.recognitionId.orZero(),
                RecognitionSequenceNumber = item.recognitionSequenceNumber,
                RecognitionMaxQuantity = item.recognitionMaxQuantity,
                RecognitionPointsCost = item.recognitionPointsCost.orZero(),
                RedeemableType = item.redeemableType,
                ModifierGroups = concessionModifierGroupMapper.mapList(item.modifierGroups.orEmpty()),
                SmartModifiers = item.smartModifiers
                        ?.mapNotNull { concessionModifierMapper.map(it) }
                        .orEmpty(),
                SellingLimits = item.sellingLimits?.let { sellingLimitsMapper.map(it) },
                SellingTimeRestrictions = timeRestrictionsMapper.map(item.sellingTimeRestrictions.orEmpty()),
        ).apply {
            // Nested items are mapped after construction through this same mapper, so the
            // recursion follows however deep the entity tree goes.
            AlternateItems = item.alternateItems.orEmpty().let { mapList(it) }
            PackageChildItems = item.packageChildItems.orEmpty().let { mapList(it) }
            RecipeItems = item.recipeItems.orEmpty().let { mapList(it) }
        }
    }
}
