/*
 * Records a payment that has left the app. isPending depends only on the identifier, so an amount
 * set without one still reads as not pending; clear resets both.
 */
package nz.co.garlerex.android.movie.abc.feature.payments

/**
 * A payment that left the app (a browser or wallet page) and has not come back yet: the option
 * that started it and the amount it pays. One instance per injector (PaymentsModule).
 */
class ExternalPaymentState {
    var pendingOptionIdentifier: String? = null
    var pendingAmountInCents: Long = 0

    val isPending: Boolean get() = pendingOptionIdentifier != null

    fun clear() {
        pendingOptionIdentifier = null
        pendingAmountInCents = 0
    }
}
