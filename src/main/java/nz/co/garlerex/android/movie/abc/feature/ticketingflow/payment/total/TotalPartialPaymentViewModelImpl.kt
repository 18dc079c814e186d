/*
 * Holds one applied payment's display text and a removal callback, all filled in by configure. The
 * title and amount start empty and the callback starts as a no-op, so a row shown before configure
 * is blank and ignores remove. remove simply runs whatever callback configure last stored.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.total

import com.google.inject.Inject
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState
import nz.co.garlerex.android.movie.abc.feature.payments.models.PartialPayment
import nz.co.garlerex.android.movie.abc.formatting.CurrencyDisplayFormatter

/** A payment applied to the order: its title and its amount in the cinema's currency. */
class TotalPartialPaymentViewModelImpl @Inject constructor(
    private val currencyDisplayFormatter: CurrencyDisplayFormatter,
    private val orderState: OrderState
) : TotalPartialPaymentViewModel {

    override var title: String = ""
    override var amount: String = ""
    private var onRemove: () -> Unit = {}

    /**
     * Must run before the row is shown. The amount is formatted for the order's cinema id as it
     * stands at this call, and a missing title shows as empty text.
     */
    fun configure(payment: PartialPayment, onRemove: () -> Unit) {
        title = payment.title.orEmpty()
        amount = currencyDisplayFormatter.formatCurrency(orderState.cinemaId, payment.amountInCents.toLong())
        this.onRemove = onRemove
    }

    override fun remove() = onRemove()
}
