package nz.co.garlerex.android.movie.abc.feature.ticketingflow.common.floatingbottombar

/** One button of the floating bottom bar: its label and, when it has one, its icon. */
data class ButtonModel(
    val buttonLabel: String,
    val buttonIconResId: Int?
)
