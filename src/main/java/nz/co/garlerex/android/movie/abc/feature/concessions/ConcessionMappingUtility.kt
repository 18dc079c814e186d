/*
 * Copies an order's concession lines onto the user's selection objects so an existing order can be
 * shown again as a selection. updateItem is the entry point for a plain item: it sets quantity and
 * recognition, then delivery seats and comment, then deal data, then smart modifiers. Parent,
 * package and modifier selections use their own helpers, which key each update by child, package
 * or modifier id. findPurchasableConcession finds the catalog entry that an order line belongs to.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions

import nz.co.garlerex.android.movie.abc.feature.concessions.selection.ModifierSelection
import nz.co.garlerex.android.movie.abc.feature.concessions.selection.PackageSelection
import nz.co.garlerex.android.movie.abc.feature.concessions.selection.ParentSelection
import nz.co.garlerex.android.movie.abc.feature.concessions.selection.Selection
import nz.co.garlerex.android.movie.abc.feature.concessions.smartmodifiers.SelectedSmartModifier
import nz.co.garlerex.android.movie.abc.service.MappingService
import nz.co.garlerex.android.movie.abc.utils.orFalse
import nz.co.garlerex.android.movie.mobileApi.models.ModificationType
import unnamed.OrderConcessionItem
import unnamed.OrderDeliveryInfo

fun updateParentItem(parentSelection: ParentSelection, childConcession: OrderConcessionItem) {
    // A child with no item id is skipped entirely, so no quantity or deal data is written for it.
    val concessionItemId = childConcession.itemId ?: return

    // Recognition counts only when the order line has a non-empty recognitionId.
    setQuantityForChild(parentSelection, concessionItemId, childConcession.quantity, !childConcession.recognitionId.isNullOrEmpty())

    updateDealInformation(
        parentSelection,
        concessionItemId,
        childConcession.finalPriceCents,
        childConcession.dealDefinitionId,
        childConcession.dealDescription
    )

    // The child's deal values are also written onto the parent selection itself through the
    // Selection overload, so with several children the last child's non-null values remain.
    updateDealInformation(
        parentSelection,
        childConcession.finalPriceCents,
        childConcession.dealDefinitionId,
        childConcession.dealDescription
    )
}

fun updatePackageItem(packageSelection: PackageSelection, concession: OrderConcessionItem) {
    val packageItems = concession.packageChildItems ?: return

    packageItems.forEach { childItem ->
        val itemId = childItem.parentSaleItem?.itemId ?: return@forEach
        val packageItemId = childItem.itemId ?: return@forEach
        val previousQuantity = packageSelection.getQuantity(itemId, packageItemId)
        // Quantities add to what the selection already holds, so a previous 1 plus an incoming 2
        // becomes 3.
        val newQuantity = childItem.quantity + previousQuantity
        packageSelection.setQuantity(itemId, packageItemId, newQuantity)
    }
}

fun updateModifierItem(modifierSelection: ModifierSelection, modifierIdWithQuantity: Map<String, Int>) {
    modifierIdWithQuantity.forEach { entry ->
        val groupId = getGroupId(modifierSelection, entry.key)

        // Modifier ids that match no group of the concession are dropped.
        groupId?.let { modifierSelection.setQuantity(it, entry.key, entry.value) }
    }
}

fun createModifierIdWithQuantity(concession: OrderConcessionItem): Map<String, Int>? {
    // Returns null when the order line has no modifier list; an empty list gives an empty map.
    val modifiers = concession.modifiers ?: return null

    // Groups the lines by modifier id, drops null ids and sums quantities, so two lines for one id
    // with quantities 1 and 2 map to 3.
    return modifiers
        .groupBy { it.modifierItemId }
        .filter { it.key != null }
        .mapKeys { it.key as String }
        .mapValues { mapEntry -> mapEntry.value.sumBy { it.quantity } }
}

// Matches on the parent sale item's id when present, otherwise on the item's own id
fun findPurchasableConcession(
    purchasables: Collection<PurchasableConcession>,
    concession: OrderConcessionItem
): PurchasableConcession? {
    val itemId = concession.parentSaleItem?.itemId ?: concession.itemId
    return purchasables.find { it.id == itemId }
}

fun setQuantity(selectedConcession: Selection, quantity: Int, withRecognition: Boolean) {
    // Recognition quantity changes only when recognition was requested and the concession supports
    // it; otherwise it stays as it was, while quantity is always set.
    if (withRecognition && selectedConcession.concession.hasRecognition) selectedConcession.recognitionQuantity = quantity

    selectedConcession.quantity = quantity
}

fun setQuantityForChild(parentSelection: ParentSelection, childConcessionId: String, quantity: Int, withRecognition: Boolean) {
    // If no child matches the id, recognition is skipped but the quantity is still set by id.
    val childItem = parentSelection.childSelections.find { it.concession.id == childConcessionId }
    if (withRecognition && childItem?.concession?.hasRecognition == true) parentSelection.setRecognitionQuantity(childConcessionId, quantity)

    parentSelection.setQuantity(childConcessionId, quantity)
}

fun getGroupId(modifierSelection: ModifierSelection, modifierId: String): String? {
    // Requires the concession to be a ConcessionItem, or the cast throws; returns the first group
    // that lists the modifier id, or null.
    return (modifierSelection.concession as ConcessionItem).modifierGroups
        .find { modifierGroup -> modifierGroup?.modifiers?.any { it.modifierId == modifierId } == true }
        ?.modifierGroupId
}

//Deal Information
fun updateDealInformation(
    selection: Selection,
    finalPriceCents: Int?,
    dealDefinitionId: String?,
    dealDescription: String?
) {
    // Null values leave the current fields as they are, so only deal data present on the order
    // line overwrites.
    if (finalPriceCents != null) selection.dealPriceCents = finalPriceCents
    if (dealDefinitionId != null) selection.dealDefinitionId = dealDefinitionId
    if (dealDescription != null) selection.dealDescription = dealDescription
}

fun updateDealInformation(
    parentSelection: ParentSelection,
    childConcessionItemId: String,
    finalPriceCents: Int?,
    dealDefinitionId: String?,
    dealDescription: String?
) {
    if (finalPriceCents != null) parentSelection.setDealPriceCents(childConcessionItemId, finalPriceCents)
    if (dealDefinitionId != null) parentSelection.setDealDefinitionId(childConcessionItemId, dealDefinitionId)
    if (dealDescription != null) parentSelection.setDealDescription(childConcessionItemId, dealDescription)
}

//Smart information
fun updateSmartInformation(selectedConcession: Selection, concession: OrderConcessionItem) {

    val selectedSmartModifiers = mutableListOf<SelectedSmartModifier>()

    // Extras are marked with true as the second argument, take the side flag from their optional
    // field with false as the default, and are never marked removed.
    val selectedSmartExtras = concession.smartModifierExtras.orEmpty().map { modifierExtra ->
        SelectedSmartModifier(modifierExtra.smartModifierItemId, true, modifierExtra.side.orFalse(), false)
    }
    val selectedSmart = concession.smartModifiers.orEmpty().map { modifier ->
        val isSide = modifier.modification == ModificationType.SIDE
        val isRemoved = modifier.modification == ModificationType.REMOVE
        SelectedSmartModifier(modifier.smartModifierItemId, false, isSide, isRemoved)
    }

    // Extras come before regular modifiers, and the whole list replaces the previous smart
    // modifiers.
    selectedSmartModifiers.addAll(selectedSmartExtras)
    selectedSmartModifiers.addAll(selectedSmart)

    selectedConcession.smartModifiers = selectedSmartModifiers
}

//Delivery info
fun updateDeliveryInformation(selection: Selection, deliveryInfo: OrderDeliveryInfo?, mappingService: MappingService) {

    // Missing delivery info or seats sets an empty seat set, while the comment is only overwritten
    // when one is present.
    val selectedDeliverySeats = deliveryInfo?.Seats?.map { mappingService.mapSelectedSeat(it) }.orEmpty()

    selection.deliverySeats = selectedDeliverySeats.toSet()
    deliveryInfo?.Comment?.let { selection.comment = it }
}

fun updateItem(selectedConcession: Selection, concession: OrderConcessionItem, mappingService: MappingService) {
    setQuantity(selectedConcession, concession.quantity, !concession.recognitionId.isNullOrEmpty())
    updateDeliveryInformation(selectedConcession, concession.deliveryInfo, mappingService)
    updateDealInformation(selectedConcession, concession.finalPriceCents, concession.dealDefinitionId, concession.dealDescription)
    updateSmartInformation(selectedConcession, concession)
}
