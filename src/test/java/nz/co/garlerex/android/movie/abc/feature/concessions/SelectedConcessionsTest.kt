/*
 * Exercises SelectedConcessions, the order's list of food and drink choices, together with the
 * Normal, Package, Parent and Modifier selection types and the helpers that read order lines back
 * into choices. Each test builds items with item(), adds selections, and then reads counts,
 * totals, availability or the lines from getAddToOrderModels. JUnit creates a new instance for
 * every test method, so each test gets a fresh `selected` with no earlier selections or listeners.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions

import nz.co.garlerex.android.movie.abc.feature.concessions.selection.ModifierSelection
import nz.co.garlerex.android.movie.abc.feature.concessions.selection.NormalSelection
import nz.co.garlerex.android.movie.abc.feature.concessions.selection.PackageSelection
import nz.co.garlerex.android.movie.abc.feature.concessions.selection.ParentSelection
import nz.co.garlerex.android.movie.abc.feature.concessions.sellinglimits.ConcessionSellingLimits
import nz.co.garlerex.android.movie.abc.feature.concessions.smartmodifiers.SelectedSmartModifier
import nz.co.garlerex.android.movie.abc.feature.sessions.models.BusinessDateComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.OrderConcessionItem

/** The order's food and drink: merging choices, totals, selling limits and the order lines sent. */
class SelectedConcessionsTest {

    /**
     * Only id, price, recognition id, limit and modifier groups vary. The constant 7 is what the
     * recognition test reads back as recognitionSequenceNumber. A non-null limit becomes
     * ConcessionSellingLimits(emptyList(), limit); null leaves the item without selling limits.
     */
    private fun item(
        id: String,
        price: Int,
        recognitionId: Int = 0,
        limit: Int? = null,
        modifierGroups: List<ConcessionModifierGroup> = emptyList()
    ) = ConcessionItem(
        id, null, "HO-$id", id, "", null, price, 1, false, null, true, true, null, recognitionId, 7, null, 0.0, null,
        modifierGroups, emptyList(), limit?.let { ConcessionSellingLimits(emptyList(), it) }, emptyList()
    )

    private val selected = SelectedConcessions()

    @Test
    fun sameChoiceAddedTwiceMergesAndTotals() {
        val popcorn = item("popcorn", 500)
        selected.addSelection(NormalSelection(popcorn, 1))
        selected.addSelection(NormalSelection(popcorn, 2))
        selected.addSelection(NormalSelection(item("coke", 300), 1))

        // The two plain popcorn choices merge into one selection of quantity 3, leaving two
        // selections. The total is 3 × 500 + 300 = 1800 cents.
        assertEquals(2, selected.selectionCount())
        assertEquals(3, selected.getBadgeCount(popcorn))
        assertEquals(1800, selected.getTotalCostInCents())

        // a choice with a comment of its own stays apart
        selected.addSelection(NormalSelection(popcorn, 1).apply { comment = "no salt" })
        // The commented choice is a third selection, yet it still adds to the item's badge: 3 + 1
        // = 4.
        assertEquals(3, selected.selectionCount())
        assertEquals(4, selected.getBadgeCount(popcorn))
    }

    @Test
    fun sameDealWithOtherSmartModifiersStaysApart() {
        val popcorn = item("popcorn", 500)
        selected.addSelection(NormalSelection(popcorn, 1).apply { dealDefinitionId = "D1"; dealPriceCents = 400 })
        selected.addSelection(NormalSelection(popcorn, 1).apply {
            dealDefinitionId = "D1"
            dealPriceCents = 400
            smartModifiers = listOf(SelectedSmartModifier("salt", extra = true))
        })

        // Same deal id and deal price, but the smart modifiers differ, so the two choices do not
        // merge.
        assertEquals(2, selected.selectionCount())
    }

    @Test
    fun selectionUpdatedToZeroIsRemovedAndListenersHear() {
        var changes = 0
        selected.addSelectionChangeListener(object : SelectedConcessions.SelectionChangeListener {
            override fun onSelectionAdded(selection: nz.co.garlerex.android.movie.abc.feature.concessions.selection.Selection) = Unit
            override fun onSelectionChange() {
                changes++
            }
        })
        val selection = NormalSelection(item("popcorn", 500), 2)
        selected.addSelection(selection)
        selection.quantity = 0
        selected.updateSelection(selection)

        assertFalse(selected.anySelected())
        assertEquals(0, selected.selectionCount())
        // Two notifications are expected: one for the add and one for the update that drops the
        // zero-quantity selection.
        assertEquals(2, changes)
    }

    @Test
    fun sellingLimitsAndTimeRestrictionsDecideAvailability() {
        val popcorn = item("popcorn", 500, limit = 2)
        val day = BusinessDateComponent(2026, 12, 14)
        // Limits are seeded from the item's limited items for the business day. The map gives
        // "coke" a restriction message instead of a limit.
        selected.setInitialSellingLimits(popcorn.itemsWithSellingLimits(day), mapOf("coke" to "Available from 5 PM"))

        val statuses = mutableListOf<ConcessionAvailabilityStatus>()
        selected.onConcessionAvailabilityStatusChange(popcorn) { statuses.add(it) }
        selected.addSelection(NormalSelection(popcorn, 1))
        selected.addSelection(NormalSelection(popcorn, 1))

        // With a limit of 2, the list holds three statuses for two adds: available, then available
        // after the first popcorn, then sold out once the second uses the limit.
        assertEquals(listOf(ConcessionAvailable, ConcessionAvailable, ConcessionSoldOut), statuses)
        // The status is looked up for a newly built item whose id is a key in the restriction map,
        // and it carries that map's message.
        assertEquals(ConcessionRestricted("Available from 5 PM"), selected.getAvailabilityStatus(item("coke", 300)))
    }

    @Test
    fun packageCountsItsFixedItemPerPackageAgainstTheLimit() {
        // copy(quantity = 2) sets how many hot dogs one combo holds, which is what counts against
        // the hot dog's own limit.
        val hotDog = item("hotdog", 400, limit = 4).copy(quantity = 2)
        val combo = item("combo", 1200).apply { packageChildItems = listOf(hotDog) }
        selected.setInitialSellingLimits(combo.itemsWithSellingLimits(BusinessDateComponent(2026, 12, 14)), emptyMap())

        // two combos of two hot dogs each use all four
        selected.addSelection(PackageSelection(combo, 2))

        // The map is keyed by item id: 4 − 2 combos × 2 hot dogs = 0.
        assertEquals(0, selected.remainingQuantityWithLimit()["hotdog"])
    }

    @Test
    fun recognisedUnitsGoOnTheirOwnOrderLine() {
        val selection = NormalSelection(item("popcorn", 500, recognitionId = 42), 3).apply { recognitionQuantity = 1 }

        // The selection has three popcorns, one of them marked as recognised through
        // recognitionQuantity.
        val lines = selection.getAddToOrderModels(2)

        // The 3 units split into a plain line of 2 and a recognised line of 1. The recognised line
        // carries the item's recognition id as text. The cost counts only the plain units: 2 × 500
        // = 1000.
        assertEquals(listOf(2, 1), lines.map { it.quantity })
        assertNull(lines[0].recognitionId)
        assertEquals("42", lines[1].recognitionId)
        assertEquals(7, lines[1].recognitionSequenceNumber)
        assertEquals(1000, selection.costInCents)
    }

    @Test
    fun parentAndModifierChoicesPriceAndOrderTheirParts() {
        val small = item("small", 300)
        val large = item("large", 450)
        val coke = item("coke", 0).apply { alternateItems = listOf(small, large) }
        val parent = ParentSelection(coke)
        parent.setQuantity("large", 2)
        selected.addSelection(parent)

        // The quantity is set on the alternate by its id, but the badge counts against the parent
        // coke item. The price comes from the large alternate: 2 × 450 = 900.
        assertEquals(2, selected.getBadgeCount(coke))
        assertEquals(900, selected.getTotalCostInCents())
        val line = parent.getAddToOrderModels(2).single()
        assertEquals("large", line.itemId)
        // The single line orders the chosen alternate, and parentSaleItem names the parent by both
        // of its ids.
        assertEquals(OrderConcessionItem.ItemReference("coke", "HO-coke"), line.parentSaleItem)

        val cheese = ConcessionModifier("cheese", "Cheese", priceInCents = 100)
        val burger = item("burger", 1000, modifierGroups = listOf(ConcessionModifierGroup("g", "Extras", 0, 2, 0, listOf(cheese))))
        val modifierSelection = ModifierSelection(burger, 2).apply { setQuantity("g", "cheese", 1) }
        // Each burger with one cheese costs 1000 + 100, so two of them cost 2200.
        assertEquals(2200, modifierSelection.costInCents)
        assertEquals(listOf(OrderConcessionItem.Modifier("cheese", "Cheese", 100, 1)), modifierSelection.getAddToOrderModels(2).single().modifiers)
        assertTrue(modifierSelection.tryMergeFrom(ModifierSelection(burger, 1).apply { setQuantity("g", "cheese", 1) }))
        // Merging takes only a selection with the same modifier quantities. The cheeseless burger
        // is refused, leaving 2 + 1 = 3.
        assertFalse(modifierSelection.tryMergeFrom(ModifierSelection(burger, 1)))
        assertEquals(3, modifierSelection.quantity)
    }

    @Test
    fun orderLinesReadBackIntoTheSameChoices() {
        val cheese = ConcessionModifier("cheese", "Cheese", priceInCents = 100)
        val burger = item("burger", 1000, modifierGroups = listOf(ConcessionModifierGroup("g", "Extras", 0, 3, 0, listOf(cheese))))
        // The line is built from a burger with two cheeses, then parsed back by
        // createModifierIdWithQuantity into an empty ModifierSelection.
        val line = ModifierSelection(burger, 1).apply { setQuantity("g", "cheese", 2) }.getAddToOrderModels(2).single()

        val readBack = ModifierSelection(burger)
        updateModifierItem(readBack, createModifierIdWithQuantity(line)!!)
        assertEquals(2, readBack.getQuantity("g", "cheese"))

        val coke = item("coke", 0).apply { alternateItems = listOf(item("small", 300), item("large", 450, recognitionId = 9)) }
        val parent = ParentSelection(coke)
        // The line carries recognition id "9", so both units read back as recognised. Its deal id
        // lands on the child selection for "large".
        updateParentItem(parent, OrderConcessionItem(itemId = "large", quantity = 2, recognitionId = "9", dealDefinitionId = "D1", finalPriceCents = 400))
        assertEquals(2, parent.getQuantity("large"))
        assertEquals(2, parent.getRecognitionQuantity("large"))
        assertEquals("D1", parent.childSelections.single { it.concession.id == "large" }.dealDefinitionId)
        // A line whose itemId is an alternate resolves to the parent named in parentSaleItem.
        assertEquals(coke, findPurchasableConcession(listOf(coke), OrderConcessionItem(itemId = "large", parentSaleItem = OrderConcessionItem.ItemReference("coke"))))
    }
}
