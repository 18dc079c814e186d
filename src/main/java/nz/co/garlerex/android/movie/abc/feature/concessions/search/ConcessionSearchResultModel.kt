/*
 * Builds the view data for one concession search result row: its id, descriptions, formatted
 * price, a loyalty label, and observable availability and quantity state. On construction it first
 * works out the loyalty label from the member's login state and the concession's discount,
 * alternate items or recognition cost. It then registers one stored callback with the order's
 * selected concessions. Each availability change refreshes the quantity from the matching
 * selection and passes the status to availabilityStatusToViewData. stopListeningForAvailability
 * and listenForAvailability detach and reattach that same callback.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.search

import android.annotation.SuppressLint
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionAvailabilityStatus
import nz.co.garlerex.android.movie.abc.feature.concessions.IConcessionItemAvailabilityViewData
import nz.co.garlerex.android.movie.abc.feature.concessions.PurchasableConcession
import nz.co.garlerex.android.movie.abc.feature.concessions.selection.Selection
import nz.co.garlerex.android.movie.abc.feature.loyalty.NumberFormatHelper
import nz.co.garlerex.android.movie.abc.formatting.CurrencyDisplayFormatter
import nz.co.garlerex.android.movie.abc.ui.utils.formatPriceLabel
import nz.co.garlerex.android.movie.abc.ui.utils.getBestDiscountText
import nz.co.garlerex.android.movie.abc.utils.orZero

/**
 * quantity only seeds observableQuantity; after that the availability callback keeps it current.
 * orderState supplies both the cinemaId used for price and discount text and the selections
 * searched for this concession.
 */
data class ConcessionSearchResultModel(
        val quantity: Int,
        val imageURL: String,
        val concession: PurchasableConcession,
        private val stringResources: StringResources,
        private val numberFormatHelper: NumberFormatHelper,
        private val loyaltyService: LoyaltyService,
        private val currencyDisplayFormatting: CurrencyDisplayFormatter,
        private val orderState: OrderState
) : IConcessionItemAvailabilityViewData {
    /**
     * The checks run in a fixed order: a discount wins over alternate items, which win over the
     * item's own recognition cost. The label is hidden when no member is logged in or none of
     * these applies, and loyaltyPoints is left as it was.
     */
    private fun updateLoyalty(concession: PurchasableConcession) {
        val isMemberLoggedIn = loyaltyService.isMemberLoggedIn
        if (isMemberLoggedIn) {
            if (concession.hasDiscount) {
                loyaltyPoints = getBestDiscountText(
                    concession,
                    stringResources,
                    currencyDisplayFormatting,
                    orderState.cinemaId
                )
                isShowLoyaltyPoint = loyaltyPoints != null
            } else if (concession.hasAlternateItems) {
                // Lowest recognition points cost among the alternate items
                var cheaperPriced: Double? = null
                if (concession.alternateItems[0].hasRecognition) {
                    cheaperPriced = concession.alternateItems[0].recognitionPointsCost
                }
                for (alternateConcession in concession.alternateItems) {
                    if (alternateConcession.hasRecognition) {
                        // Keeps the smallest cost among alternates with recognition, e.g. costs
                        // 300, none and 150 give 150. If no alternate has recognition, the value
                        // stays null and the label is hidden.
                        if (cheaperPriced == null || cheaperPriced > alternateConcession.recognitionPointsCost) {
                            cheaperPriced = alternateConcession.recognitionPointsCost
                        }
                    }
                }

                if (cheaperPriced != null) {
                    val loyaltyPointsString = stringResources.getString(
                            R.string.loyalty_points_format,
                            numberFormatHelper.formatPointsValue(cheaperPriced)
                    )
                    val formatPriceAsSelection = stringResources.getString(R.string.concession_grid_parent_concession_price_tag)
                    // Wraps the formatted points text in the parent-concession price tag format
                    // string.
                    loyaltyPoints = String.format(formatPriceAsSelection, loyaltyPointsString)
                    isShowLoyaltyPoint = true
                } else {
                    isShowLoyaltyPoint = false
                }
            } else if (concession.hasRecognition) {
                // this.concession is the same object as the parameter, because init passes the
                // property in.
                val pointsCost = this.concession.recognitionPointsCost

                // A cost of zero or less shows the free-quantity format with
                // recognitionMaxQuantity instead of a points figure.
                loyaltyPoints = if (pointsCost > 0) {
                    stringResources.getString(
                            R.string.loyalty_points_format,
                            numberFormatHelper.formatPointsValue(pointsCost)
                    )
                } else {
                    stringResources.getString(
                            R.string.loyalty_free_quantity_format,
                            concession.recognitionMaxQuantity
                    )
                }
                isShowLoyaltyPoint = true
            } else {
                isShowLoyaltyPoint = false
            }
        } else {
            isShowLoyaltyPoint = false
        }
    }

    var isShowLoyaltyPoint = false
        private set
    var loyaltyPoints : String ? = null
        private set

    val itemId: String = concession.id
    val mainText: String = concession.description
    val subText: String = concession.extendedDescription
    val price: CharSequence? = formatPriceLabel(concession, stringResources, currencyDisplayFormatting, orderState.cinemaId)
    /**
     * The price is hidden when formatPriceLabel returns null or empty text.
     */
    val isShowPrice = price.isNullOrEmpty() == false

    /**
     * The item starts available and unrestricted, with an empty message, until the first
     * availability callback changes it.
     */
    override val isConcessionAvailable = ObservableBoolean(true)
    override val isConcessionRestricted: ObservableBoolean = ObservableBoolean(false)
    override val concessionUnavailableMessage: ObservableField<String> = ObservableField("")

    val observableQuantity = ObservableInt(quantity)

    /**
     * Returns the first selection whose concession id matches this result, or null when the
     * concession has not been selected. It is read fresh on every access.
     */
    private val currentSelection: Selection?
        get() {
            for (selection in orderState.selectedConcessions.selections) {
                if (selection.concession.id == concession.id) {
                    return selection
                }
            }

            return null
        }

    /**
     * This block runs after the loyalty fields above are initialised, so updateLoyalty can assign
     * them. Availability registration comes last, once all properties it reads exist.
     */
    init {
        updateLoyalty(concession)

        updateAvailabilityStatus()
    }

    /** Kept so the row showing this result can let it go and take it back; see [ConcessionSearchResultView]. */
    private lateinit var availabilityCallback: (ConcessionAvailabilityStatus) -> Unit

    @SuppressLint("CheckResult")
    private fun updateAvailabilityStatus() {
        // A missing selection means nothing is chosen, so the quantity becomes 0 through orZero.
        availabilityCallback = { availabilityStatus ->
                    val selection = currentSelection
                    val quantity = selection?.quantity
                    observableQuantity.set(quantity.orZero())
                    availabilityStatusToViewData(availabilityStatus, stringResources)
                }
        // Registers straight away, so a newly built result reacts to availability changes without
        // any further call.
        listenForAvailability()
    }

    /**
     * Passes the stored callback instance, so a later stop call removes exactly this registration.
     */
    fun listenForAvailability() = orderState.selectedConcessions.onConcessionAvailabilityStatusChange(concession, availabilityCallback)

    /**
     * Removal is keyed by the same lambda, so listenForAvailability can re-register it afterwards.
     */
    fun stopListeningForAvailability() = orderState.selectedConcessions.removeConcessionAvailabilityStatusChange(availabilityCallback)
}
