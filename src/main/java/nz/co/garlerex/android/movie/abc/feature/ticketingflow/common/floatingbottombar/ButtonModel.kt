/*
 * Callers run the private action through action(); data-class equality also compares that action
 * object.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketingflow.common.floatingbottombar

/** One button of the floating bottom bar: its label, when it has one its icon, and what a tap does. */
data class ButtonModel(
    val buttonLabel: String,
    val buttonIconResId: Int?,
    private val onAction: () -> Unit
) {
    fun action() = onAction()
}
