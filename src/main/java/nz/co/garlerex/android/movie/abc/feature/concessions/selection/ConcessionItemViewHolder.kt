/*
 * Binds one concession grid cell. bind builds the view data with price, loyalty-points label,
 * badge count and image URL. It then registers a callback with the order's selected concessions,
 * so availability and badge count refresh in place. The stored concession and callback are
 * registered again when the cell attaches and removed when it detaches. Taps go to the grid
 * callback according to the cell's current availability.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.selection

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.RecyclerView
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.appservice.IBusinessCalendar
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService
import nz.co.garlerex.android.movie.abc.databinding.ConcessionGridItemBinding
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionAvailabilityStatus
import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionItemViewData
import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionItemWithQuantity
import nz.co.garlerex.android.movie.abc.feature.concessions.PurchasableConcession
import nz.co.garlerex.android.movie.abc.feature.loyalty.NumberFormatHelper
import nz.co.garlerex.android.movie.abc.formatting.CurrencyDisplayFormatter
import nz.co.garlerex.android.movie.abc.service.cdn.CdnUrlHelper
import nz.co.garlerex.android.movie.abc.ui.utils.formatPriceLabel
import nz.co.garlerex.android.movie.abc.ui.utils.getBestDiscountText
import nz.co.garlerex.android.movie.abc.utils.doNothing
import nz.co.garlerex.android.movie.abc.utils.orFalse

class ConcessionItemViewHolder(private val binding: ConcessionGridItemBinding,
                               private val orderState: OrderState,
                               private val currencyDisplayFormatting: CurrencyDisplayFormatter,
                               private val concessionGridItemCallback: ConcessionGridItemCallback,
                               private val loyaltyService: LoyaltyService,
                               private val stringResources: StringResources,
                               private val numberFormatHelper: NumberFormatHelper,
                               private val businessCalendar: IBusinessCalendar,
                               private val cdnUrlFactory: CdnUrlHelper)
    : RecyclerView.ViewHolder(binding.root) {

    /** The bound concession and its callback, which the shared selection holds only while the cell is attached. */
    private var availabilityCallback: Pair<PurchasableConcession, (ConcessionAvailabilityStatus) -> Unit>? = null

    /**
     * Before the first bind, availabilityCallback is null, so attaching or detaching does nothing.
     * After that, attach and detach toggle the registration of the latest callback.
     */
    init {
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                availabilityCallback?.let { (concession, callback) -> orderState.selectedConcessions.onConcessionAvailabilityStatusChange(concession, callback) }
            }

            override fun onViewDetachedFromWindow(v: View) {
                availabilityCallback?.let { orderState.selectedConcessions.removeConcessionAvailabilityStatusChange(it.second) }
            }
        })
    }

/**
 * Returns null for logged-out users. A discount wins over alternate items, which win over the
 * concession's own recognition cost. A concession with none of these gets no label.
 */
private fun getLoyaltyPoints(concession: PurchasableConcession): String? = if (loyaltyService.isMemberLoggedIn) {
    when {
        concession.hasDiscount -> getBestDiscountText(concession, stringResources, currencyDisplayFormatting, orderState.cinemaId)
        concession.hasAlternateItems -> {
            // Seeds the search with the first alternate's cost only if that alternate has
            // recognition; otherwise the seed is null.
            val firstAltRecogThatIsntNull = if (concession.alternateItems.firstOrNull()?.hasRecognition.orFalse()) concession.alternateItems.firstOrNull()?.recognitionPointsCost else null
            // Keeps the lowest cost among alternates with recognition. For example, costs 300.0
            // and 150.0 with recognition plus 200.0 without give 150.0.
            val lowestMaxQuantityAltRecogItem = concession.alternateItems.filter { it.hasRecognition }.fold(firstAltRecogThatIsntNull) { currentLowest, c ->
                when {
                    currentLowest == null || currentLowest > c.recognitionPointsCost -> c.recognitionPointsCost
                    else -> currentLowest
                }
            }
            // Null here means no alternate has recognition, so there is no label. Otherwise the
            // formatted points are wrapped in the parent price-tag format.
            if (lowestMaxQuantityAltRecogItem != null) {
                val loyaltyPointsText = stringResources.getString(R.string.loyalty_points_format,
                        numberFormatHelper.formatPointsValue(lowestMaxQuantityAltRecogItem))
                String.format(stringResources.getString(R.string.concession_grid_parent_concession_price_tag), loyaltyPointsText)
            } else
                null
        }
        concession.hasRecognition -> when {
            // A positive cost shows points. A cost of zero or less shows the free quantity from
            // recognitionMaxQuantity instead.
            concession.recognitionPointsCost > 0.0 -> stringResources.getString(R.string.loyalty_points_format, numberFormatHelper.formatPointsValue(concession.recognitionPointsCost))
            else -> stringResources.getString(R.string.loyalty_free_quantity_format, concession.recognitionMaxQuantity)
        }
        else -> null
    }
} else null

    /**
     * Builds fresh view data and sets a new click listener on each call. Only the holder's stored
     * callback pair carries over from a previous binding.
     */
    @SuppressLint("CheckResult")
    fun bind(concessionItemWithQuantity: ConcessionItemWithQuantity) {

        val concession = concessionItemWithQuantity.concessionItem

        val data = ConcessionItemViewData(
                concession = concession,
                description = concession.description,
                displayPrice = formatPriceLabel(concession, stringResources, currencyDisplayFormatting, orderState.cinemaId)?.toString(),
                displayLoyaltyPoints = getLoyaltyPoints(concession),
                selectedQuantity = ObservableInt(orderState.selectedConcessions.getBadgeCount(concession)),
                imageUrl = cdnUrlFactory.createUrlForConcessionImage(concession).toString()
        )

        // Re-derives availability and badge count whenever the concession's availability changes,
        // so a bound cell keeps up with the selection; the concession bound before is let go.
        availabilityCallback?.let { orderState.selectedConcessions.removeConcessionAvailabilityStatusChange(it.second) }
        val callback: (ConcessionAvailabilityStatus) -> Unit = {
            data.availabilityStatusToViewData(it, stringResources)
            data.selectedQuantity.set(orderState.selectedConcessions.getBadgeCount(concession))
        }
        // Stored so the attach listener in init can register this same lambda instance again and
        // the detach listener can remove it.
        availabilityCallback = concession to callback
        orderState.selectedConcessions.onConcessionAvailabilityStatusChange(concession, callback)

        binding.viewData = data
        // Availability is read at tap time from the observable flags that the callback keeps
        // current. An available item wins over a restricted one, and any other state ignores the
        // tap.
        binding.root.setOnClickListener {
            when {
                data.isConcessionAvailable.get() -> concessionGridItemCallback.onConcessionItemSelected(concession, loyaltyService.isMemberLoggedIn)
                // Restricted taps pass the description plus per-day selling times, derived with
                // the business calendar.
                data.isConcessionRestricted.get() -> concessionGridItemCallback.onRestrictedConcessionItemSelected(concession.description, concession.availabilityByDays(businessCalendar, stringResources))
                else -> doNothing()
            }
        }
    }
}
