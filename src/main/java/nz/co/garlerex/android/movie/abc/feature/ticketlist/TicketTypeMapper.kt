/*
 * Converts ticket-type data into the domain TicketType and its nested package, child-item and
 * discount types, from two sources: mobile API entities and stored entities. A third path turns an
 * API entity into a TicketTypeStorageModel for persistence. Each top-level mapper hands nested
 * lists to the matching child mapper, and mapNotNull drops any child whose mapper returns null.
 * The API mappers take the loyalty balance type filter and work out the default-balance flags
 * themselves, while the stored-entity mapper receives that flag already decided by its caller. A
 * missing key field makes most mappers return null instead of building a partial object.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist

import nz.co.garlerex.android.movie.abc.utils.orFalse
import nz.co.garlerex.android.movie.abc.utils.orZero
import nz.co.garlerex.android.movie.mobileApi.models.ChildConcessionItemMobileApiEntity
import nz.co.garlerex.android.movie.mobileApi.models.ChildTicketMobileApiEntity
import nz.co.garlerex.android.movie.mobileApi.models.ItemDiscountMobileApiEntity
import nz.co.garlerex.android.movie.mobileApi.models.LoyaltyPriceCalculationApiEntity
import nz.co.garlerex.android.movie.mobileApi.models.PackageContentMobileApiEntity
import nz.co.garlerex.android.movie.mobileApi.models.PriceCalculationApiEntity
import nz.co.garlerex.android.movie.mobileApi.models.TicketTypeMobileApiEntity
import unnamed.ChildConcessionItemEntity
import unnamed.ChildTicketItem
import unnamed.ItemDiscountEntity
import unnamed.PackageContentEntity
import unnamed.TicketTypeEntity
import unnamed.TicketTypeStorageModel

/**
 * sessionId comes from the parameter, not from the entity. The same loyaltyBalanceTypeFilter is
 * passed down to every discount. isDefaultLoyaltyBalanceType is true only when both values are
 * non-null and equal: id "A" with filter "A" gives true, while id null with filter null gives
 * false. A missing maxNumberOfTicketsPerOrder becomes -1.
 */
fun TicketTypeMobileApiEntity.mapToDomain(sessionId: String, loyaltyBalanceTypeFilter: String?): TicketType? {
    // The elvis return on ticketTypeCode leaves the whole function with null before the
    // constructor runs, so a ticket type without a code never reaches the domain list.
    return TicketType(
        cinemaId = cinemaId,
        sessionId = sessionId,
        ticketTypeCode = ticketTypeCode ?: return null,
        areaCategoryCode = areaCategoryCode,
        headOfficeGroupingCode = headOfficeGroupingCode,
        description = description,
        descriptionAlt = descriptionAlt,
        longDescription = longDescription,
        longDescriptionAlt = longDescriptionAlt,
        isChildOnlyTicket = isChildOnlyTicket,
        isPackageTicket = isPackageTicket,
        isRedemptionTicket = isRedemptionTicket,
        isComplimentaryTicket = isComplimentaryTicket,
        packageContent = packageContent?.mapToDomain(),
        priceGroupCode = priceGroupCode,
        priceInCents = priceInCents,
        salesChannels = salesChannels,
        thirdPartyMembershipName = thirdPartyMembershipName,
        isThirdPartyMemberTicket = isThirdPartyMemberTicket,
        displaySequence = displaySequence,
        surchargeAmount = surchargeAmount,
        isAvailableForLoyaltyMembersOnly = isAvailableForLoyaltyMembersOnly,
        isAvailableAsLoyaltyRecognitionOnly = isAvailableAsLoyaltyRecognitionOnly,
        loyaltyRecognitionId = loyaltyRecognitionId,
        loyaltyBalanceTypeId = loyaltyBalanceTypeId,
        isDefaultLoyaltyBalanceType = loyaltyBalanceTypeId != null && loyaltyBalanceTypeId == loyaltyBalanceTypeFilter,
        loyaltyQuantityAvailable = loyaltyQuantityAvailable,
        loyaltyPointsCost = loyaltyPointsCost,
        quantityAvailablePerOrder = quantityAvailablePerOrder,
        maxNumberOfTicketsPerOrder = maxNumberOfTicketsPerOrder ?: -1,
        seatNumber = seatNumber,
        seatRowId = seatRowId,
        discountsAvailable = discountsAvailable?.mapNotNull { it.mapToDomain(loyaltyBalanceTypeFilter) },
        optionalBarcode = optionalBarcode,
        optionalBarcodePin = optionalBarcodePin,
        bookingFeeOverridePriceCents = bookingFeeOverridePriceCents,
        bookingFeeCents = bookingFee?.FinalPriceInCents,
        showToNonMembers = isShowToNonLoyaltyMembers,
        isSubscriptionTicket = isSubscriptionTicket,
        subscriptionIds = subscriptionIds?.mapNotNull { it } ?: emptyList(),
        loyaltyPriceCalculation = loyaltyPriceCalculation?.mapToDomain()
    )
}

/**
 * A null concessions or tickets list stays null rather than becoming empty. Children that lack an
 * id or a ticketTypeCode are dropped.
 */
fun PackageContentMobileApiEntity.mapToDomain() =
    PackageContent(
        concessions = concessions?.mapNotNull { it.mapToDomain() },
        tickets = tickets?.mapNotNull { it.mapToDomain() }
    )

/**
 * Returns null when id is missing, which makes the package mapper skip this concession.
 */
fun ChildConcessionItemMobileApiEntity.mapToDomain(): ChildConcessionItem? {
    return ChildConcessionItem(
        id = id ?: return null,
        headOfficeItemCode = headOfficeItemCode,
        description = description,
        descriptionAlt = descriptionAlt,
        extendedDescription = extendedDescription,
        extendedDescriptionAlt = extendedDescriptionAlt,
        quantity = quantity
    )
}

/**
 * Only ticketTypeCode is required. The descriptions and quantity pass through as they are.
 */
fun ChildTicketMobileApiEntity.mapToDomain(): ChildTicket? {
    return ChildTicket(
        description = description,
        descriptionAlt = descriptionAlt,
        ticketTypeCode = ticketTypeCode ?: return null,
        quantity = quantity
    )
}

/**
 * Never returns null, so the ticket mapper's mapNotNull keeps every API discount, and a missing
 * code becomes an empty string. isDefaultBalanceType treats null differently from the ticket-level
 * flag: a discount with no balance type counts as default. For example, id null with filter "A"
 * gives true here but false on the ticket. The decimal points cost wins when present; otherwise
 * the whole-number cost is widened, so 5 becomes 5.0.
 */
fun ItemDiscountMobileApiEntity.mapToDomain(loyaltyBalanceTypeFilter: String?) =
    ItemDiscount(
        code = code ?: "",
        description = description,
        priceToUseInCents = priceToUseInCents,
        isDefaultBalanceType = loyaltyBalanceTypeId == null || loyaltyBalanceTypeId == loyaltyBalanceTypeFilter,
        loyaltyBalanceTypeId = loyaltyBalanceTypeId,
        loyaltyPointsCost = loyaltyPointsCostDec ?: loyaltyPointsCost.toDouble(),
        isLoyaltyOnly = isLoyaltyOnly,
        loyaltyHasUnlimitedRedemptions = loyaltyHasUnlimitedRedemptions,
        maxAvailable = maxAvailable,
        priceCalculation = priceCalculation?.mapToDomain()
    )

/**
 * A missing type is read as 0 through orZero before TicketSavingsType.fromInt picks the savings
 * kind. This mapper is private and serves the API discount mapper above.
 */
private fun PriceCalculationApiEntity.mapToDomain() = TicketDiscountPriceCalculation(
    discountType = TicketSavingsType.fromInt(type.orZero()),
    specialPriceInCents = specialPriceInCents,
    priceOffInCents = priceOffInCents,
    percentageOff = percentageOff,
    amountSavedInCents = amountSavedInCents,
)

/**
 * Mirrors the discount price calculation but fills the domain field named type instead of
 * discountType. It is used for the ticket-level loyalty price calculation.
 */
private fun LoyaltyPriceCalculationApiEntity.mapToDomain() = TicketLoyaltyPriceCalculation(
    type = TicketSavingsType.fromInt(type.orZero()),
    specialPriceInCents = specialPriceInCents,
    priceOffInCents = priceOffInCents,
    percentageOff = percentageOff,
    amountSavedInCents = amountSavedInCents,
)

/**
 * A null or empty code yields null, so the stored ticket mapper drops such discounts. Balance
 * type, unlimited redemptions and price calculation are not set, so ItemDiscount's defaults apply
 * to them.
 */
fun ItemDiscountEntity.mapToDomain() =
    if (code.isNullOrEmpty()) null else ItemDiscount(
        code = code ?: "",
        description = description,
        priceToUseInCents = priceToUseInCents,
        isLoyaltyOnly = isLoyaltyOnly,
        loyaltyPointsCost = loyaltyPointsCost,
        maxAvailable = maxAvailable,
    )

// Storage model mapping
fun TicketTypeMobileApiEntity.mapToModel(sessionId: String): TicketTypeStorageModel? =
    try {
        // The !! on areaCategoryCode, description, quantityAvailablePerOrder and cinemaId throws
        // NullPointerException, and the catch below turns that into a null result. A missing
        // ticketTypeCode, by contrast, becomes an empty string and does not reject the row. Other
        // absent numbers get fixed defaults: 0 for the surcharge, the loyalty quantity, the
        // points, the booking fee and the override, and -1 for displayOrder.
        TicketTypeStorageModel(
            ticketTypeCode = ticketTypeCode.orEmpty(),
            areaCategoryCode = areaCategoryCode!!,
            description = description!!,
            isPackage = isPackageTicket,
            isRedemption = isRedemptionTicket,
            isComplimentary = isComplimentaryTicket,
            priceInCents = priceInCents,
            thirdPartyMembershipName = thirdPartyMembershipName,
            isThirdPartyMemberTicket = isThirdPartyMemberTicket.orFalse(),
            surchargeAmount = surchargeAmount ?: 0L,
            isAvailableForLoyaltyMembersOnly = isAvailableForLoyaltyMembersOnly,
            isAvailableAsLoyaltyRecognitionOnly = isAvailableAsLoyaltyRecognitionOnly,
            loyaltyRecognitionId = loyaltyRecognitionId,
            loyaltyBalanceTypeId = loyaltyBalanceTypeId,
            loyaltyQuantityAvailable = loyaltyQuantityAvailable ?: 0L,
            loyaltyPointsCost = loyaltyPointsCost ?: 0.0,
            quantityAvailablePerOrder = quantityAvailablePerOrder!!,
            barcode = optionalBarcode,
            barcodePin = optionalBarcodePin,
            bookingFeeOverrideCents = bookingFeeOverridePriceCents ?: 0,
            sessionId = sessionId,
            cinemaId = cinemaId!!,
            displayOrder = displaySequence ?: -1,
            showToNonMembers = isShowToNonLoyaltyMembers,
            bookingFeeCents = bookingFee?.FinalPriceInCents ?: 0,
            isSubscriptionTicket = isSubscriptionTicket,
            subscriptionIds = subscriptionIds?.mapNotNull { it } ?: emptyList(),
        )
    } catch (e: NullPointerException) {
        // a required field was missing
        null
    }

/**
 * The caller decides isLoyaltyBalanceTypeMatch, so no filter comparison happens here. Unlike the
 * API path, maxNumberOfTicketsPerOrder passes through without a -1 default, and
 * bookingFeeOverridePriceCents is left to TicketType's default. salesChannels is turned into a
 * List with asList. Discounts use the stored discount mapper, which drops entries whose code is
 * blank.
 */
fun TicketTypeEntity.mapToDomain(isLoyaltyBalanceTypeMatch: Boolean): TicketType? { return TicketType(
    cinemaId = cinemaId,
    sessionId = sessionId,
    ticketTypeCode = ticketTypeCode ?: return null,
    areaCategoryCode = areaCategoryCode,
    headOfficeGroupingCode = headOfficeGroupingCode,
    description = description,
    descriptionAlt = descriptionAlt,
    longDescription = longDescription,
    longDescriptionAlt = longDescriptionAlt,
    isChildOnlyTicket = isChildOnlyTicket,
    isPackageTicket = isPackageTicket,
    isRedemptionTicket = isRedemptionTicket,
    isComplimentaryTicket = isComplimentaryTicket,
    packageContent = packageContent?.mapToDomain(),
    priceGroupCode = priceGroupCode,
    priceInCents = priceInCents,
    salesChannels = salesChannels?.asList(),
    thirdPartyMembershipName = thirdPartyMembershipName,
    isThirdPartyMemberTicket = isThirdPartyMemberTicket,
    displaySequence = displaySequence,
    surchargeAmount = surchargeAmount,
    isAvailableForLoyaltyMembersOnly = isAvailableForLoyaltyMembersOnly,
    isAvailableAsLoyaltyRecognitionOnly = isAvailableAsLoyaltyRecognitionOnly,
    loyaltyRecognitionId = loyaltyRecognitionId,
    loyaltyBalanceTypeId = loyaltyBalanceTypeId,
    isDefaultLoyaltyBalanceType = isLoyaltyBalanceTypeMatch,
    loyaltyQuantityAvailable = loyaltyQuantityAvailable,
    loyaltyPointsCost = loyaltyPointsCost,
    quantityAvailablePerOrder = quantityAvailablePerOrder,
    maxNumberOfTicketsPerOrder = maxNumberOfTicketsPerOrder,
    seatNumber = seatNumber,
    seatRowId = seatRowId,
    discountsAvailable = discountsAvailable?.mapNotNull { it.mapToDomain() },
    optionalBarcode = optionalBarcode,
    optionalBarcodePin = optionalBarcodePin,
    showToNonMembers = isShowToNonLoyaltyMembers,
    bookingFeeCents = bookingFee?.finalPriceInCents,
    isSubscriptionTicket = isSubscriptionTicket,
    subscriptionIds = subscriptionIds?.mapNotNull { it } ?: emptyList(),
    loyaltyPriceCalculation = loyaltyPriceCalculation?.mapToDomain(),
)
}

/**
 * Same shape as the API package mapper. Null lists stay null, and children without keys are
 * dropped.
 */
fun PackageContentEntity.mapToDomain() =
    PackageContent(
        concessions = concessions?.mapNotNull { it.mapToDomain() },
        tickets = tickets?.mapNotNull { it.mapToDomain() }
    )

/**
 * Returns null without an id, and the stored package mapper then skips it.
 */
fun ChildConcessionItemEntity.mapToDomain(): ChildConcessionItem? {
    return ChildConcessionItem(
        id = id ?: return null,
        headOfficeItemCode = headOfficeItemCode,
        description = description,
        descriptionAlt = descriptionAlt,
        extendedDescription = extendedDescription,
        extendedDescriptionAlt = extendedDescriptionAlt,
        quantity = quantity
    )
}

/**
 * Returns null without a ticketTypeCode. The stored package mapper filters those out.
 */
fun ChildTicketItem.mapToDomain(): ChildTicket? {
    return ChildTicket(
        description = description,
        descriptionAlt = descriptionAlt,
        ticketTypeCode = ticketTypeCode ?: return null,
        quantity = quantity
    )
}
