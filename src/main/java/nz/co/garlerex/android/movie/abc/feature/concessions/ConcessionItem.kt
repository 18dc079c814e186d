/*
 * Models one sellable concession item whose constructor values are fixed, while its links to a
 * parent, alternates, package children and recipe items are mutable fields set after construction.
 * A search suggestion index over the description is built on first read and cached. clone makes a
 * shallow copy that carries those links and the cached index along.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions

import nz.co.garlerex.android.movie.abc.feature.concessions.sellinglimits.ConcessionSellingLimits
import nz.co.garlerex.android.movie.abc.feature.concessions.sellinglimits.SellingTimeRestriction

import org.joda.time.DateTime

/**
 * Only constructor properties take part in the generated equals, hashCode, toString and copy. Two
 * items that differ only in their links therefore compare equal, and copy starts with a null
 * parent, empty lists and no cached index.
 */
data class ConcessionItem(
    override val id: String,
    override val hopk: String?,
    override val headOfficeItemCode: String?,
    override val description: String,
    override val extendedDescription: String,
    override val discountInfo: ConcessionDiscountInfo?,
    override val retailPriceInCents: Int,
    override val quantity: Int,
    override val isRestrictToLoyalty: Boolean,
    override val loyaltyDiscountCode: String?,
    override val isAvailableForInSeatDelivery: Boolean,
    override val isAvailableForPickUp: Boolean,
    override val recognitionExpiryDate: DateTime?,
    override val recognitionId: Int,
    override val recognitionSequenceNumber: Int?,
    override val retailRecognitionMaxQuantity: Int?,
    override val retailRecognitionPointsCost: Double,
    override val redeemableType: Int?,
    override val modifierGroups: List<ConcessionModifierGroup>,
    override val smartModifiers: List<ConcessionModifier>,
    override val sellingLimits: ConcessionSellingLimits?,
    override val sellingTimeRestrictions: List<SellingTimeRestriction>
) : PurchasableConcession, Cloneable {

    private var _parentItem: PurchasableConcession? = null

    override var parentItem: PurchasableConcession?
        get() = _parentItem
        set(value) {
            _parentItem = value
        }

    private var _alternateItems = listOf<PurchasableConcession>()

    override var alternateItems: List<PurchasableConcession>
        get() = _alternateItems
        set(value) {
            _alternateItems = value
        }

    private var _packageChildItems = listOf<PurchasableConcession>()

    override var packageChildItems: List<PurchasableConcession>
        get() = _packageChildItems
        set(value) {
            _packageChildItems = value
        }

    private var _recipeItems: List<PurchasableConcession> = listOf()

    override var recipeItems: List<PurchasableConcession>
        get() = _recipeItems
        set(value) {
            _recipeItems = value
        }

    private var _searchSuggestionIndex: SearchSuggestionIndex? = null

    // Built lazily on first access
    override val searchSuggestionIndex: SearchSuggestionIndex
        get() {
            // The index is built once, on the first read. Later reads reuse the cached one until
            // buildSearchSuggestionIndex is called again.
            if (_searchSuggestionIndex == null) {
                buildSearchSuggestionIndex()
            }
            return _searchSuggestionIndex!!
        }

    /**
     * This replaces any cached index, so calling it directly forces a rebuild from the current
     * description and searchablePlaces.
     */
    override fun buildSearchSuggestionIndex() {
        _searchSuggestionIndex = SearchSuggestionIndex(description, searchablePlaces)
    }

    override fun clone(): PurchasableConcession {
        return try {
            // Object.clone copies field references, so the clone shares the same parent, link
            // lists and cached index objects rather than copies of them.
            super.clone() as PurchasableConcession
        } catch (e: CloneNotSupportedException) {
            throw IllegalStateException("$this" + "is not cloneable")
        }
    }
}
