/*
 * Contract for one applied-payment row: two display strings plus a way to take it off.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.total

/** One payment already applied to the order, as the totals list shows it. */
interface TotalPartialPaymentViewModel {
    val title: String
    val amount: String

    /** Takes the payment off the order. */
    fun remove()
}
