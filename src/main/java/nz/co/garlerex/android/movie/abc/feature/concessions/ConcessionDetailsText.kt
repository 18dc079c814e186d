/*
 * Turns concession choices into display lines. Every route ends in the private detail helper,
 * which adds the quantity prefix and any price. A modifier selection looks each chosen id up
 * across all groups and copies the modifier with the chosen quantity. Package parts pass a price
 * of zero, so they never show one. Smart modifiers map their remove, extra and on-side flags to
 * format strings, and only extras can carry a price.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions

import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.concessions.selection.ModifierSelection
import nz.co.garlerex.android.movie.abc.feature.concessions.selection.PackageSelection
import nz.co.garlerex.android.movie.abc.feature.concessions.selection.Selection
import nz.co.garlerex.android.movie.abc.feature.concessions.smartmodifiers.SelectedSmartModifier

/*
 * The lines that describe what was chosen with a concession ("2 x Cheese +$1.00", "No onion"),
 * shown in order summaries. A price is added only when a formatter is given and the price is not
 * zero.
 */

private fun StringResources.detail(quantity: Int, name: String, priceInCents: Int, formatter: ((Long) -> String)?): String {
    // A quantity of 1 or less gives the bare name; 2 with "Cheese" uses the quantity format.
    val text = if (quantity > 1) getString(R.string.concession_detail_quantity_format, quantity, name) else name
    return if (formatter != null && priceInCents != 0) {
        // Widening to Long before multiplying keeps the product from overflowing Int. For example,
        // 150 cents × 2 passes 300 to the formatter.
        text + " " + getString(R.string.add_price_format, formatter(priceInCents.toLong() * quantity))
    } else {
        text
    }
}

/**
 * Modifiers with zero quantity are dropped, and showPrice false suppresses prices even when a
 * formatter is given.
 */
fun buildDetailsWithPrice(
    modifiers: List<ConcessionModifier>,
    showPrice: Boolean,
    stringResources: StringResources,
    formatter: ((Long) -> String)?
): List<String> = modifiers.filter { it.quantity > 0 }.map {
    // takeIf yields the formatter only when showPrice is true, else null.
    stringResources.detail(it.quantity, it.modifierDescription, it.priceInCents, formatter.takeIf { showPrice })
}

/** The chosen modifiers of each group. */
fun buildDetailsWithPrice(selection: ModifierSelection, stringResources: StringResources, formatter: (Long) -> String): List<String> {
    // Flattening all groups lets an id match in any group; if ids repeat, the first match wins.
    val modifiers = selection.concession.modifierGroups.flatMap { it.modifiers }
    // Ids with no matching modifier are skipped by mapNotNull. Line order follows the map's value
    // order.
    return selection.selectionMap.values.flatMap { group ->
        group.mapNotNull { (modifierId, quantity) ->
            modifiers.firstOrNull { it.modifierId == modifierId }?.copy(quantity = quantity)
        }
    }.let { buildDetailsWithPrice(it, true, stringResources, formatter) }
}

/** The chosen alternates of each package part, then the parts that come as they are. */
fun buildDetailsWithPrice(selection: PackageSelection, stringResources: StringResources, formatter: (Long) -> String): List<String> {
    val alternates = selection.packageItems.flatMap { it.alternateItems }
    // Unknown alternate ids are skipped. The zero price means no price text, even though a
    // formatter is passed.
    val chosen = selection.selectionMap.values.flatMap { choices ->
        choices.mapNotNull { (alternateId, quantity) ->
            alternates.firstOrNull { it.id == alternateId }?.let { stringResources.detail(quantity, it.description, 0, formatter) }
        }
    }
    // Only parts with no alternates are listed, each with its own quantity.
    val fixed = selection.packageItems.filter { it.alternateItems.isEmpty() }.map {
        stringResources.detail(it.quantity, it.description, 0, formatter)
    }
    // Chosen alternates come first, then the fixed parts.
    return chosen + fixed
}

/**
 * Selections whose itemId matches none of the concession's smart modifiers yield no line.
 */
fun buildSmartModifierDetailsWithPrice(
    smartModifiers: List<SelectedSmartModifier>,
    concession: PurchasableConcession,
    formatter: ((Long) -> String)? = null,
    stringResources: StringResources
): List<String> = smartModifiers.mapNotNull { selected ->
    val modifier = concession.smartModifiers.firstOrNull { it.modifierId == selected.itemId } ?: return@mapNotNull null
    val name = modifier.modifierDescription
    // Remove wins over the other flags. Extra combines with on-side, and a selection with no flags
    // yields no line.
    when {
        selected.remove -> stringResources.getString(R.string.smart_modifier_remove_format, name)
        selected.extra -> {
            val extra = stringResources.getString(R.string.smart_modifier_extra_format, name)
            // With both extra and onSide set, the extra text is wrapped inside the on-side format.
            val withSide = if (selected.onSide) stringResources.getString(R.string.smart_modifier_on_side_format, extra) else extra
            // The quantity of 1 charges the price once; the default null formatter shows no price.
            stringResources.detail(1, withSide, modifier.priceInCents, formatter)
        }
        // On-side without extra never shows a price.
        selected.onSide -> stringResources.getString(R.string.smart_modifier_on_side_format, name)
        else -> null
    }
}

/**
 * Forwards the selection's own smart modifiers and concession, with a formatter that is always
 * given.
 */
fun Selection.buildSmartModifierDetailsWithPrice(stringResources: StringResources, formatter: (Long) -> String): List<String> =
    buildSmartModifierDetailsWithPrice(smartModifiers, concession, formatter, stringResources)
