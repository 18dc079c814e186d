/*
 * Rebuilds the user's concession selections from the items of an existing order.
 * createSelectedConcession loads the cinema's concession catalogue and matches each order item to
 * a purchasable concession. It then hands the match to one builder per item type, and each builder
 * wraps the concession in a selection and fills it from the order item using the update helpers
 * and the mapping service. The finished list then replaces the contents of the shared
 * SelectedConcessions.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions

import nz.co.garlerex.android.movie.abc.appservice.ConcessionsService
import nz.co.garlerex.android.movie.abc.feature.concessions.selection.ModifierSelection
import nz.co.garlerex.android.movie.abc.feature.concessions.selection.NormalSelection
import nz.co.garlerex.android.movie.abc.feature.concessions.selection.PackageSelection
import nz.co.garlerex.android.movie.abc.feature.concessions.selection.ParentSelection
import nz.co.garlerex.android.movie.abc.feature.concessions.selection.SelectionBase
import nz.co.garlerex.android.movie.abc.service.MappingService

import com.google.inject.Inject
import io.reactivex.internal.operators.completable.CompletableEmpty
import unnamed.OrderConcessionItem
import io.reactivex.internal.operators.single.SingleJust

class ConcessionOrderMappingUtility @Inject constructor(
        private val selectedConcessions: SelectedConcessions,
        private val concessionsServices: ConcessionsService,
        private val mappingService: MappingService
) : IConcessionOrderMappingUtility {
    /**
     * Returns a Completable that finishes only after the catalogue call succeeds and the
     * selections are stored. An error from the catalogue call propagates and leaves
     * SelectedConcessions untouched.
     */
    override fun createSelectedConcession(concessions: Array<OrderConcessionItem>, cinemaId: String) =
            concessionsServices.getConcessionItemsForCinema(cinemaId, showAuditoriumItems = true)
                    .flatMap {
                        val result: MutableList<SelectionBase> = mutableListOf()

                        // Items with no matching purchasable concession are dropped silently, and
                        // the result keeps the order of the incoming array.
                        concessions.forEach { item ->
                            findPurchasableConcession(it, item)?.let { purchasableConcession ->
                                result.add(
                                        when (purchasableConcession.type) {
                                            ConcessionItemType.NORMAL -> createNormalSelection(purchasableConcession, item)
                                            ConcessionItemType.PARENT -> createParentSelection(purchasableConcession, item)
                                            // Both package types share one builder.
                                            ConcessionItemType.PACKAGE,
                                            ConcessionItemType.PACKAGE_SIMPLE -> createPackageSelection(purchasableConcession, item)
                                            ConcessionItemType.MODIFIER -> createModifierSelection(purchasableConcession, item)
                                        }
                                )
                            }
                        }

                        SingleJust(result)
                    }.flatMapCompletable { selections ->
                        selectedConcessions.clear()
                        // Clearing first means the order's items replace any earlier selections
                        // instead of adding to them, so an empty order leaves the selections
                        // empty.
                        selections.forEach { selection ->
                            selectedConcessions.addSelection(selection)
                        }

                        // Completes at once, because the work above runs synchronously.
                        CompletableEmpty.INSTANCE
                    }

    private fun createParentSelection(purchasableConcession: PurchasableConcession, item: OrderConcessionItem): ParentSelection {
        val selection = ParentSelection(purchasableConcession)
        // Unlike the other builders, the parent path skips updateItem and applies the item's
        // deliveryInfo directly.
        updateParentItem(selection, item)
        updateDeliveryInformation(selection, item.deliveryInfo, mappingService)
        return selection
    }

    private fun createPackageSelection(purchasableConcession: PurchasableConcession, item: OrderConcessionItem): PackageSelection {
        val selection = PackageSelection(purchasableConcession).apply {
            updateItem(this, item, mappingService)
            // Package-specific details are applied after the common item update.
            updatePackageItem(this, item)
        }
        return selection
    }

    private fun createNormalSelection(purchasableConcession: PurchasableConcession, item: OrderConcessionItem): NormalSelection {
        val selection = NormalSelection(purchasableConcession).apply {
            updateItem(this, item, mappingService)
        }
        return selection
    }

    private fun createModifierSelection(purchaseableConcessions: PurchasableConcession, item: OrderConcessionItem): ModifierSelection {
        return ModifierSelection(purchaseableConcessions).apply {
            updateItem(this, item, mappingService)
            // Modifier details are applied only when a modifier id and quantity can be derived
            // from the item. Otherwise the selection keeps only the common update.
            createModifierIdWithQuantity(item)?.let { modifierWithQuantity ->
                updateModifierItem(this, modifierWithQuantity)
            }
        }
    }
}
