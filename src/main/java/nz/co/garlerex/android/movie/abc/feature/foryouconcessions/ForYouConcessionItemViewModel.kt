/*
 * Ties one recommended concession row to the shared order, turning quantity button presses into
 * concession selections and mirroring availability changes into data-bound fields. On construction
 * it injects its dependencies and looks in the order for a selection with the same concession id,
 * modifiers and smart modifiers. It copies that selection's quantity onto the item, builds the
 * details text and image URL, and registers an availability callback. Plus and minus clicks change
 * the item quantity and then update the matched selection, or build a new one, before writing it
 * back to the order. The callback re-reads the matching selection and sets the button visibility.
 */
package nz.co.garlerex.android.movie.abc.feature.foryouconcessions

import android.annotation.SuppressLint
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.google.inject.Inject
import nz.co.garlerex.android.movie.abc.analytics.IAnalyticsService
import nz.co.garlerex.android.movie.abc.analytics.trackForYouConcessionAdded
import nz.co.garlerex.android.movie.abc.analytics.trackForYouConcessionRemoved
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionAvailabilityStatus
import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionAvailable
import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionItem
import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionItemType
import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionRestricted
import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionSoldOut
import nz.co.garlerex.android.movie.abc.feature.concessions.IConcessionItemAvailabilityViewData
import nz.co.garlerex.android.movie.abc.feature.concessions.buildDetailsWithPrice
import nz.co.garlerex.android.movie.abc.feature.concessions.buildSmartModifierDetailsWithPrice
import nz.co.garlerex.android.movie.abc.feature.concessions.selection.ModifierSelection
import nz.co.garlerex.android.movie.abc.feature.concessions.selection.NormalSelection
import nz.co.garlerex.android.movie.abc.feature.concessions.selection.ParentSelection
import nz.co.garlerex.android.movie.abc.feature.concessions.selection.Selection
import nz.co.garlerex.android.movie.abc.feature.concessions.smartmodifiers.SelectedSmartModifier
import nz.co.garlerex.android.movie.abc.formatting.CurrencyDisplayFormatter
import nz.co.garlerex.android.movie.abc.service.cdn.CdnUrlHelper
import nz.co.garlerex.android.movie.abc.utils.orZero

/**
 * Wraps the passed item, so quantity changes made through concessionItem also change item.
 */
class ForYouConcessionItemViewModel(private val item: ForYouConcessionItem) : IConcessionItemAvailabilityViewData {

    /**
     * Records which Selection subclass currentSelection is, which decides how quantity and
     * recognition are written.
     */
    enum class ConcessionType { NORMAL, PARENT, MODIFIER }

    /**
     * Like the other injected fields, this is filled only by injectMembers in init, so it must not
     * be read before that call.
     */
    @Inject
    private lateinit var cdnUrlFactory: CdnUrlHelper

    @Inject
    lateinit var orderState: OrderState

    @Inject
    lateinit var stringResources: StringResources

    @Inject
    lateinit var currencyDisplayFormatting: CurrencyDisplayFormatter

    @Inject
    lateinit var loyaltyService: LoyaltyService

    @Inject
    lateinit var analyticsService: IAnalyticsService

    val concessionItem: ObservableField<ForYouConcessionItem> = ObservableField(item)

    /**
     * Null until the order holds a matching selection or the first plus click creates one.
     */
    private var currentSelection: Selection? = null

    private var currentSelectionType = ConcessionType.NORMAL

    /**
     * Shown whenever the item has a quantity above zero and is not restricted.
     */
    val currentBothButtonVisibility = ObservableBoolean(false)

    /**
     * Shown when the quantity is zero and the concession is available.
     */
    val currentRoundPlusButtonVisibility = ObservableBoolean(true)

    val stringToDisplayUnderName: ObservableField<String> = ObservableField("")

    val imageUrl: ObservableField<String> = ObservableField("")

    override val isConcessionAvailable: ObservableBoolean = ObservableBoolean(true)

    override val isConcessionRestricted: ObservableBoolean = ObservableBoolean(false)

    override val concessionUnavailableMessage: ObservableField<String> = ObservableField("")

    init {

        Injection.getInjector().injectMembers(this)

        currentSelection = getCurrentSelection()
        // With no matching selection the quantity starts at zero.
        concessionItem.get()!!.quantity = currentSelection?.quantity.orZero()
        currentSelectionType = when (currentSelection) {
            is ParentSelection -> ConcessionType.PARENT
            is ModifierSelection -> ConcessionType.MODIFIER
            else -> ConcessionType.NORMAL
        }

        stringToDisplayUnderName.set(getDetailsTexts(item))
        imageUrl.set(cdnUrlFactory.createUrlForConcessionImage(item.purchasableItem).toString())

        // Registers the availability callback, so the visibility fields are first set by the
        // order's status report.
        updateAvailabilityStatus()
    }

    private fun addConcessionToOrder() {

        // An existing selection is changed in place, keeping its other data, and a new one is
        // built only on the first add.
        currentSelection = if (currentSelection != null) {
            updateConcessionQuantity(currentSelection!!)
            currentSelection
        } else {
            createNewSelection()
        }

        // set recognition quantity
        this.setRecognitionQuantity(currentSelection!!, concessionItem.get()!!)

        // The order only sees the change through this call, since the selection was edited outside
        // it.
        orderState.selectedConcessions.updateSelection(currentSelection!!)
    }

    /**
     * For each chosen modifier, every group of the concession is scanned. The break only leaves
     * the inner loop, so a modifier id found in two groups gets its quantity set in both.
     */
    private fun createNewConcessionWithModifiers(item: ForYouConcessionItem): Selection {
        val selection = ModifierSelection(item.purchasableItem, item.quantity)

        currentSelectionType = ConcessionType.MODIFIER

        item.modifiers.forEach { selectedModifier ->

            val modifierGroups = ((item.purchasableItem as? ConcessionItem)?.modifierGroups) ?: emptyList()

            modifierGroups.forEach { concessionModifierGroup ->

                for (concessionModifier in concessionModifierGroup.modifiers) {
                    if (concessionModifier.modifierId.contentEquals(selectedModifier.modifierId)) {
                        selection.setQuantity(concessionModifierGroup.modifierGroupId, selectedModifier.modifierId, selectedModifier.quantity)
                        break
                    }
                }
            }
        }

        return selection
    }

    /**
     * The quantity goes to the matching child rather than to the parent selection.
     */
    private fun createNewConcessionWithParent(item: ForYouConcessionItem): Selection {
        val selection = ParentSelection(item.purchasableItem)
        setQuantityForChild(item, selection)

        currentSelectionType = ConcessionType.PARENT

        return selection
    }

    private fun createNewConcessionWithoutModifiers(item: ForYouConcessionItem): Selection {
        val selection = NormalSelection(item.purchasableItem, item.quantity)

        currentSelectionType = ConcessionType.NORMAL

        return selection
    }

    /**
     * Modifiers win over a child: an item with both modifiers and a childId becomes a
     * ModifierSelection.
     */
    private fun createNewSelection(): Selection {
        var selection: Selection

        val item = concessionItem.get()!!

        if (item.modifiers.isNotEmpty() || item.purchasableItem.type == ConcessionItemType.MODIFIER) {
            selection = createNewConcessionWithModifiers(item)
            selection.quantity = concessionItem.get()!!.quantity
        } else {
            if (item.childId != null) {
                selection = createNewConcessionWithParent(item)
            } else {
                selection = createNewConcessionWithoutModifiers(item)
                selection.quantity = concessionItem.get()!!.quantity
            }
        }

        // New selections take the seats currently chosen for delivery.
        selection.deliverySeats = orderState.selectedSeats.seatsForDelivery.toSet()

        // Builds one entry per smart modifier of the concession, using the item's entry with the
        // same itemId or a default one otherwise.
        selection.smartModifiers = selection.concession.smartModifiers.map { selectedModifier ->
            val smartModifier = item.smartModifiers.associateBy { it.itemId }[selectedModifier.modifierId]
                    ?: // We need to set always a SelectedSmartModifier so we don't leave fields with null
                    SelectedSmartModifier(selectedModifier.modifierId)

            smartModifier
        }

        return selection
    }

    /**
     * Returns the first selection with the same concession id, the same modifier quantities
     * (checked only for ModifierSelection) and the same flagged smart modifiers.
     */
    private fun getCurrentSelection(): Selection? =
            orderState.selectedConcessions.selections.find { selection ->

                val correctSelection = selection.concession.id == item.purchasableItem.id
                        && (selection !is ModifierSelection || hasSameModifiers(selection))
                        && hasSameSmartModifier(selection)

                correctSelection
            }

    /**
     * Joins the child description, then the modifier texts, then the smart modifier texts with ",
     * ". For example, child "Large" and one modifier "Butter" give "Large, Butter". A missing
     * child still adds an empty entry.
     */
    private fun getDetailsTexts(item: ForYouConcessionItem): String {
        val details = mutableListOf<String>()

        if (item.childId != null) {

            val childText = (item.purchasableItem as? ConcessionItem)?.alternateItems?.let { alternateItems ->
                val concession = alternateItems.firstOrNull { it.id == item.childId }
                concession?.description
            } ?: ""

            details.add(childText)
        }

        // Get the modifiers
        details.addAll(buildDetailsWithPrice(item.modifiers, false, stringResources, null))

        // Get the Smart Modifiers
        details.addAll(buildSmartModifierDetailsWithPrice(item.smartModifiers, item.purchasableItem, stringResources = stringResources))

        return details.joinToString(separator = ", ")
    }

    /**
     * Flattens every group's modifier-id-to-quantity map into one map, where a later group
     * overwrites an earlier one for the same id. For example, {g1:{A:1}, g2:{B:2}} matches item
     * modifiers A×1, B×2, but an extra A×0 entry would not.
     */
    private fun hasSameModifiers(selection: ModifierSelection): Boolean {
        val item = concessionItem.get()!!
        val map = mutableMapOf<String, Int>()
        selection.selectionMap.values.forEach { values ->
            map.putAll(values)
        }

        val itemModifierMap = item.modifiers.associate { it.modifierId to it.quantity }

        return itemModifierMap == map
    }

    /**
     * Only selection smart modifiers marked extra, on side or remove count, so default entries
     * without these flags do not stop a match.
     */
    private fun hasSameSmartModifier(selection: Selection): Boolean {
        val item = concessionItem.get() ?: return false
        val itemModifiers = item.smartModifiers.toSet()

        val selectedModifiers = selection.smartModifiers.filter {
            it.extra || it.onSide || it.remove
        }.toSet()

        return itemModifiers == selectedModifiers
    }

    /**
     * True only for a logged-in member on a recognition concession whose point cost is below
     * Double.MIN_VALUE, meaning zero or negative. The max quantity must also be non-null and above
     * the current recognition quantity: max 2 with 1 used is true, while 2 used or a null max is
     * false.
     */
    private fun isFreeRedeem(selection: Selection): Boolean {

        val isMemberLoggedIn = loyaltyService.isMemberLoggedIn

        val hasRecognitionCost = isMemberLoggedIn
                && selection.concession.hasRecognition
                && selection.concession.recognitionPointsCost < Double.MIN_VALUE
        val maxQtyLimited = selection.concession.recognitionMaxQuantity
        val maxQtyNotReached = maxQtyLimited != null && maxQtyLimited.toInt() > selection.recognitionQuantity
        return hasRecognitionCost
                && maxQtyNotReached
    }

    /**
     * Only the first child with a matching id is set, and if no child matches nothing changes.
     */
    private fun setQuantityForChild(item: ForYouConcessionItem, selection: ParentSelection) {
        for (child in selection.childSelections) {
            if (child.concession.id == item.childId) {
                child.quantity = item.quantity
                break
            }
        }
    }

    /**
     * Raises the recognition count by at most one per call and only while it is below the
     * quantity. For example, quantity 2 with recognition 1 and a free redeem gives recognition 2.
     */
    private fun setRecognitionQuantity(selection: Selection, item: ForYouConcessionItem) {
        val selectionItem = when (currentSelectionType) {
            ConcessionType.NORMAL -> selection
            // Assumes the PARENT type always comes with a ParentSelection, and targets the child
            // named by childId.
            ConcessionType.PARENT -> (selection as ParentSelection).childSelections.find { it.concession.id == item.childId }
            ConcessionType.MODIFIER -> selection
        }
        if (selectionItem != null && selectionItem.recognitionQuantity < selectionItem.quantity && this.isFreeRedeem(selectionItem)) {
            selectionItem.recognitionQuantity = selectionItem.recognitionQuantity + 1
        }
    }

    /** Kept so the list showing this item can let it go and take it back; see [ForYouConcessionsAdapter]. */
    private lateinit var availabilityCallback: (ConcessionAvailabilityStatus) -> Unit

    /**
     * Stores the lambda in a field so that the same instance can later be removed, then registers
     * it at once.
     */
    @SuppressLint("CheckResult")
    private fun updateAvailabilityStatus() {
        availabilityCallback = { concessionAvailabilityStatus ->

            currentSelection = getCurrentSelection()
            val concessionQuantity = currentSelection?.quantity.orZero()
            concessionItem.get()!!.quantity = concessionQuantity

            availabilityStatusToViewData(concessionAvailabilityStatus, stringResources)

            val isConcessionRestricted = concessionAvailabilityStatus is ConcessionRestricted
            if (isConcessionRestricted || (concessionAvailabilityStatus == ConcessionSoldOut && concessionQuantity == 0)) {
                // Hides both controls when the item is restricted, or when it is sold out and
                // nothing is in the order.
                currentBothButtonVisibility.set(false)
                currentRoundPlusButtonVisibility.set(false)

            } else if (!isConcessionRestricted && concessionQuantity > 0) {
                // Any unrestricted status with a quantity in the order, including sold out, keeps
                // the minus and plus pair.
                currentBothButtonVisibility.set(true)
                currentRoundPlusButtonVisibility.set(false)

            } else if (concessionAvailabilityStatus == ConcessionAvailable && concessionAvailabilityStatus == ConcessionAvailable) {
                // Available with a zero quantity shows the round plus, while any other status with
                // zero quantity leaves both flags as they were.
                currentBothButtonVisibility.set(false)
                currentRoundPlusButtonVisibility.set(true)
            }
        }
        listenForAvailability()
    }

    /**
     * Registers for this item's concession, and calling it again after
     * stopListeningForAvailability re-attaches the same callback.
     */
    fun listenForAvailability() = orderState.selectedConcessions.onConcessionAvailabilityStatusChange(item.purchasableItem, availabilityCallback)

    /**
     * Removal works only because it passes the same lambda instance that was registered.
     */
    fun stopListeningForAvailability() = orderState.selectedConcessions.removeConcessionAvailabilityStatusChange(availabilityCallback)

    /**
     * For a parent the quantity goes to the matched child, and for the other types it goes to the
     * selection itself.
     */
    private fun updateConcessionQuantity(selection: Selection) {
        when (currentSelectionType) {
            ConcessionType.NORMAL, ConcessionType.MODIFIER -> selection.quantity = concessionItem.get()!!.quantity
            ConcessionType.PARENT -> setQuantityForChild(concessionItem.get()!!, selection as ParentSelection)
        }
    }

    /**
     * The image only adds the first unit, and has no effect once the item is in the order.
     */
    fun onImageClick() {
        if (concessionItem.get()!!.quantity == 0) onPlusButtonClick()
    }

    /**
     * The order is still updated when the quantity reaches zero, with a zero-quantity selection,
     * and the controls switch back to the round plus.
     */
    fun onMinusButtonClick() {
        val currentItem = concessionItem.get()!!
        currentItem.quantity -= 1
        concessionItem.notifyChange()
        if (concessionItem.get()!!.quantity == 0) {
            currentBothButtonVisibility.set(false)
            currentRoundPlusButtonVisibility.set(true)
        }
        addConcessionToOrder()
        val updatedItem = concessionItem.get()!!
        // Reports whether the item carried modifiers, and the same holds for the add event below.
        trackForYouConcessionRemoved(!updatedItem.modifiers.isEmpty())
    }

    /**
     * Shows the minus and plus pair at once, before the order is updated.
     */
    fun onPlusButtonClick() {
        val currentItem = concessionItem.get()!!
        currentItem.quantity += 1
        concessionItem.notifyChange()
        currentBothButtonVisibility.set(true)
        currentRoundPlusButtonVisibility.set(false)
        addConcessionToOrder()
        val updatedItem = concessionItem.get()!!
        trackForYouConcessionAdded(!updatedItem.modifiers.isEmpty())
    }
}
