/*
 * Reads the shared OrderState each time update is called and writes formatted text into four
 * observable fields for the layout. Nothing is recomputed on its own, so callers must call update
 * again after the order changes.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.selection

import com.google.inject.Inject
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.loyalty.NumberFormatHelper
import nz.co.garlerex.android.movie.abc.formatting.CurrencyDisplayFormatter
import nz.co.garlerex.android.movie.abc.observables.ObservableField

/**
 * The order's running total: the price of the tickets and/or the food and drink chosen so far, the
 * points they cost, and the saving on them.
 */
class OrderTotalViewModelImpl @Inject constructor(
    private val orderState: OrderState,
    private val currencyDisplayFormatter: CurrencyDisplayFormatter,
    private val numberFormatHelper: NumberFormatHelper,
    private val stringResources: StringResources
) : OrderTotalViewModel {

    override val label = ObservableField<CharSequence>()
    override val totalPrice = ObservableField<CharSequence>()
    override val totalPoints = ObservableField<CharSequence>()
    override val description = ObservableField<CharSequence>()

    /** Recomputes the total from the order: with fees when tickets count, else the food and drink alone. */
    fun update(includeTickets: Boolean, includeConcessions: Boolean) {
        val concessions = orderState.selectedConcessions
        // Tickets take precedence: when includeTickets is set, the order-wide figure is used and
        // includeConcessions is ignored. With neither flag set, the amount is 0.
        val cents: Long = when {
            includeTickets -> orderState.orderTotalInCentsIncludingAllFees
            includeConcessions -> concessions.getTotalCostInCents().toLong()
            else -> 0L
        }
        // Points follow the same precedence as the amount above.
        val points = if (includeTickets) orderState.orderTotalPoints else if (includeConcessions) concessions.getTotalPointsCost() else 0.0
        // The concession saving is retail cost minus charged cost: a retail cost of 1200 and a
        // cost of 1000 give 200.
        val saving = if (includeTickets) orderState.orderSavingInCents
            else if (includeConcessions) concessions.getRetailTotalCostInCents() - concessions.getTotalCostInCents() else 0

        label.set(stringResources.getString(R.string.order_total_label))
        // Formatted as currency for the order's cinema.
        totalPrice.set(currencyDisplayFormatter.formatCurrency(orderState.cinemaId, cents))
        // The points and saving fields become empty text when their value is 0 or less, so the
        // layout shows nothing for them.
        totalPoints.set(if (points > 0) stringResources.getString(R.string.loyalty_points_format, numberFormatHelper.formatPointsValue(points)) else "")
        description.set(if (saving > 0) stringResources.getString(R.string.ticket_selection_total_savings) + " " +
            currencyDisplayFormatter.formatCurrency(orderState.cinemaId, saving.toLong()) else "")
    }
}
