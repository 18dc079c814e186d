/*
 * Turns one concession selection from the order into a flat list of PayWithPointsConcessionItem
 * rows, one row per unit of quantity. getPayWithPointsConcessionItemModels sends parent selections
 * through a filter over their children and passes any other selection straight to
 * getPayWithPointsItemModels. That method builds the shared display values once (name, image URL,
 * formatted price, formatted points cost and note) and copies them into every row. Rows up to the
 * recognition quantity start selected.
 */
package nz.co.garlerex.android.movie.abc.feature.paywithpoints

import com.google.inject.Inject
import java.util.UUID
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.concessions.buildDetailsWithPrice
import nz.co.garlerex.android.movie.abc.feature.concessions.buildSmartModifierDetailsWithPrice
import nz.co.garlerex.android.movie.abc.feature.concessions.PurchasableConcession
import nz.co.garlerex.android.movie.abc.feature.concessions.selection.ChildSelection
import nz.co.garlerex.android.movie.abc.feature.concessions.selection.ModifierSelection
import nz.co.garlerex.android.movie.abc.feature.concessions.selection.PackageSelection
import nz.co.garlerex.android.movie.abc.feature.concessions.selection.ParentSelection
import nz.co.garlerex.android.movie.abc.feature.concessions.selection.Selection
import nz.co.garlerex.android.movie.abc.feature.loyalty.NumberFormatHelper
import nz.co.garlerex.android.movie.abc.formatting.CurrencyDisplayFormatter
import nz.co.garlerex.android.movie.abc.service.cdn.CdnUrl
import nz.co.garlerex.android.movie.abc.service.cdn.CdnUrlHelper

class PayWithPointsItemFactoryImpl @Inject constructor(
    val cdnUrlFactory: CdnUrlHelper,
    val currencyDisplayFormatting: CurrencyDisplayFormatter,
    val stringResources: StringResources,
    private val numberFormatHelper: NumberFormatHelper,
    val orderState: OrderState
) : PayWithPointsItemFactory {

    /**
     * Formats the number through numberFormatHelper, then places it into the localized
     * loyalty_points_format string.
     */
    private fun formatPoints(points: Double): String {
        val pointsValue = numberFormatHelper.formatPointsValue(points)
        return stringResources.getString(R.string.loyalty_points_format, pointsValue)
    }

    /**
     * Puts the priced details on one line, joined by ", ", and the comment on the next line. For
     * example, Large and Extra butter with comment No ice give "Large, Extra butter\nNo ice".
     * Returns null when both are empty.
     */
    private fun getItemNote(selection: Selection, cinemaId: String): String? {
        val items = mutableListOf<CharSequence>()
        val recognitionAttributes = mutableListOf<String>()
        if (selection is ModifierSelection) {
            recognitionAttributes += buildDetailsWithPrice(selection, stringResources) {
                currencyDisplayFormatting.formatCurrency(cinemaId, it)
            }
        } else if (selection is PackageSelection) {
            recognitionAttributes += buildDetailsWithPrice(selection, stringResources) {
                currencyDisplayFormatting.formatCurrency(cinemaId, it)
            }
        }
        recognitionAttributes += selection.buildSmartModifierDetailsWithPrice(stringResources) {
            currencyDisplayFormatting.formatCurrency(cinemaId, it)
        }
        val recognitionDetails = recognitionAttributes.joinToString(", ")
        if (recognitionDetails.isNotEmpty()) {
            items.add(recognitionDetails)
        }
        if (!selection.comment.isEmpty()) {
            items.add(selection.comment)
        }
        return if (items.isNotEmpty()) items.joinToString("\n") else null
    }

    @Suppress("MagicNumber")
    private fun getPayWithPointsItemModels(
        selection: Selection,
        cinemaId: String,
        parentItemId: UUID?
    ): List<PayWithPointsConcessionItem> {
        // quantity sets how many rows are built, and recognitionQuantity sets how many of them
        // start selected.
        val maxQuantity = selection.quantity
        val requiredQuantity = selection.recognitionQuantity
        // A missing points cost, or a getMaxQtyByPoints result at or below zero, yields no rows.
        val pointsCost = selection.calculatePointsCost() ?: return listOf()
        if (selection.getMaxQtyByPoints() <= 0) return listOf()
        // Modifier selections show the base item's price, and getItemNote lists their modifier
        // details with prices.
        val price = if (selection is ModifierSelection) {
            selection.priceInCentsForBaseItem
        } else {
            selection.priceInCents
        }
        val concessionName = selection.concession.description
        val imageUrl = getImageUrl(selection.concession)
        val regularPrice = currencyDisplayFormatting.formatCurrency(cinemaId, price.toLong())
        val pointsCostString = formatPoints(pointsCost)
        // A child takes the parent's id when one is passed, so every row from one parent selection
        // shares that id.
        val id =
            if (selection is ChildSelection) {
                parentItemId ?: selection.id
            } else {
                selection.id
            }
        // For a child this is the selection itself, so parentConcessionId is that child's
        // concession id; otherwise it is null.
        val parentConcession = if (selection is ChildSelection) selection else null
        val parentConcessionId = parentConcession?.concession?.id
        val itemNote: String? = getItemNote(selection, cinemaId)
        val result = mutableListOf<PayWithPointsConcessionItem>()
        // With quantity 3 and recognitionQuantity 2, the range 0..2 gives three rows, and rows 0
        // and 1 are selected. A quantity of 0 gives an empty range and no rows.
        for (index in 0..(maxQuantity - 1)) {
            val item =
                PayWithPointsConcessionItem(
                    concessionName,
                    regularPrice,
                    pointsCostString,
                    id,
                    imageUrl,
                    itemNote,
                    parentConcessionId
                )
            if (index < requiredQuantity) {
                item.select()
            }
            result.add(item)
        }

        return result
    }

    private fun getPayWithPointsItemModelsForParent(
        selection: ParentSelection,
        cinemaId: String,
        remainingPoints: Double
    ): List<PayWithPointsConcessionItem> {
        // Children with no quantity, or not eligible for the remaining points, are dropped; each
        // kept child expands under the parent's id.
        val items = selection.childSelections.filter {
            it.quantity > 0 && it.checkPayWithPointsEligibility(remainingPoints)
        }
        return items.flatMap { getPayWithPointsItemModels(it, cinemaId, selection.id) }
    }

    override fun getPayWithPointsConcessionItemModels(
        selectedConcession: Selection,
        orderCinemaId: String,
        remainingPoints: Double
    ): List<PayWithPointsConcessionItem> {
        // Prices are formatted for orderState.cinemaId in both branches.
        return when (selectedConcession) {
            is ParentSelection -> getPayWithPointsItemModelsForParent(
                selectedConcession,
                orderState.cinemaId,
                remainingPoints
            )
            else -> getPayWithPointsItemModels(
                selectedConcession,
                orderState.cinemaId,
                null
            )
        }
    }

    /**
     * Delegates to the CDN helper.
     */
    fun getImageUrl(concessionItem: PurchasableConcession): CdnUrl {
        return cdnUrlFactory.createUrlForConcessionImage(concessionItem)
    }
}
