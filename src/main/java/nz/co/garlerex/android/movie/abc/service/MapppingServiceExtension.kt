/*
 * Converts a booking concession's smart modifiers and smart modifier extras into one list of app
 * BookingSmartModifier models. Plain modifiers come first, then extras, each in source order.
 * Entries missing required fields are dropped, and a null source list adds nothing. Plain
 * modifiers are priced at zero and never marked extra, while extras carry a price and are never
 * removals.
 */
package nz.co.garlerex.android.movie.abc.service

import nz.co.garlerex.android.movie.abc.models.BookingSmartModifier
import nz.co.garlerex.android.movie.abc.utils.orFalse
import nz.co.garlerex.android.movie.abc.utils.orZero
import nz.co.garlerex.android.movie.mobileApi.models.BookingConcessionEntity
import nz.co.garlerex.android.movie.mobileApi.models.BookingSmartModifierEntity
import nz.co.garlerex.android.movie.mobileApi.models.BookingSmartModifierExtraEntity
import nz.co.garlerex.android.movie.mobileApi.models.ModificationType

/**
 * Both itemId and modification are required. onSide and remove are each true only for the matching
 * ModificationType, so any other type gives a modifier with both false.
 */
private fun mapBookingSmartModifierEntity(smartModifierEntity: BookingSmartModifierEntity) : BookingSmartModifier? =
    when {
        smartModifierEntity.itemId == null  -> null
        smartModifierEntity.modification == null  -> null
        else -> BookingSmartModifier(
            id = smartModifierEntity.itemId!!,
            description = smartModifierEntity.description ?: "",
            priceInCents = 0,
            extra = false,
            onSide = smartModifierEntity.modification == ModificationType.SIDE,
            remove = smartModifierEntity.modification == ModificationType.REMOVE
        )
    }

/**
 * Only itemId is required; a missing description becomes empty text, and price and side fall back
 * through orZero and orFalse.
 */
private fun mapBookingSmartModifierExtraEntity(smartModifierExtraEntity :BookingSmartModifierExtraEntity) : BookingSmartModifier? =
    when {
        smartModifierExtraEntity.itemId == null -> null
        else -> BookingSmartModifier(
            id = smartModifierExtraEntity.itemId!!,
            description = smartModifierExtraEntity.description ?: "",
            priceInCents = smartModifierExtraEntity.priceInCents.orZero(),
            extra = true,
            onSide = smartModifierExtraEntity.side.orFalse(),
            remove = false
        )
    }

fun MappingService.mapBookingSmartModifiers(concession: BookingConcessionEntity) : List<BookingSmartModifier> {
    val smartModifiers = mutableListOf<BookingSmartModifier>()
    smartModifiers.addAll(concession.smartModifiers?.map { mapBookingSmartModifierEntity(it) }?.filterNotNull().orEmpty())
    smartModifiers.addAll(concession.smartModifierExtras?.map { mapBookingSmartModifierExtraEntity(it) }?.filterNotNull().orEmpty())
    return smartModifiers
}
