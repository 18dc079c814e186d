/*
 * Builds the price labels of the concession screens from cent amounts, formatted by the currency
 * formatter for the given cinema. The concession label depends on the item's type and its
 * showPrice flag. The modifier label depends on whether the modifier costs anything. The discount
 * label looks at discounted alternates before the item itself.
 */
package nz.co.garlerex.android.movie.abc.ui.utils

import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionItemType
import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionModifier
import nz.co.garlerex.android.movie.abc.feature.concessions.PurchasableConcession
import nz.co.garlerex.android.movie.abc.formatting.CurrencyDisplayFormatter

/**
 * The price shown for a concession: its price after discounts, or "From" the cheapest alternate
 * when the alternates differ in price; null when the price depends on the choices made.
 */
fun formatPriceLabel(
    concession: PurchasableConcession,
    stringResources: StringResources,
    formatter: CurrencyDisplayFormatter,
    cinemaId: String?
): CharSequence? = when {
    // The parent type is tested before the showPrice flag, so a parent item never yields null. A
    // parent that hides its own price gets the lowest alternate price wrapped in the parent price
    // tag string.
    concession.type == ConcessionItemType.PARENT && !concession.showPrice ->
        stringResources.getString(
            R.string.concession_grid_parent_concession_price_tag,
            formatter.formatCurrency(cinemaId, concession.lowestAlternatePrice.toLong())
        )
    // A parent that shows its price gets the lowest alternate price without the tag wording.
    concession.type == ConcessionItemType.PARENT -> formatter.formatCurrency(cinemaId, concession.lowestAlternatePrice.toLong())
    // A non-parent item with showPrice off gets no label.
    !concession.showPrice -> null
    else -> formatter.formatCurrency(cinemaId, concession.priceInCentsIncludingDiscounts.toLong())
}

/** "+$1.00" for a modifier that costs extra; null for a free one. */
fun formatPriceLabel(
    modifier: ConcessionModifier,
    formatter: CurrencyDisplayFormatter,
    cinemaId: String?,
    stringResources: StringResources
): CharSequence? = if (modifier.priceInCents == 0) {
    // Only exactly zero counts as free. Any other value gets the add-price format.
    null
} else {
    stringResources.getString(R.string.add_price_format, formatter.formatCurrency(cinemaId, modifier.priceInCents.toLong()))
}

/**
 * The member price of a discounted concession; for one chosen through alternates, "From" the
 * lowest discounted alternate. Null when nothing is discounted.
 */
fun getBestDiscountText(
    concession: PurchasableConcession,
    stringResources: StringResources,
    formatter: CurrencyDisplayFormatter,
    cinemaId: String?
): String? {
    // Alternates are checked first. If any alternate has a discount, the lowest discounted
    // alternate wins and the item's own discount is not consulted. Example: discounted alternates
    // at 450 and 380 cents give the tag around 380.
    val discounted = concession.alternateItems.filter { it.hasDiscount }
    if (discounted.isNotEmpty()) {
        val lowest = discounted.minOf { it.priceInCentsIncludingDiscounts }
        return stringResources.getString(
            R.string.concession_grid_parent_concession_price_tag,
            formatter.formatCurrency(cinemaId, lowest.toLong())
        )
    }
    // Otherwise the item's own price after discounts is shown, without the tag wording.
    return if (concession.hasDiscount) formatter.formatCurrency(cinemaId, concession.priceInCentsIncludingDiscounts.toLong()) else null
}
