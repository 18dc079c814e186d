package nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties

/**
 * Options of the sofa rule: true when a partly taken sofa must be filled, false when a whole sofa
 * must be taken.
 */
data class MustFillSofaSeatsPartialSelectionRuleOptions(
    val fillPartialSofa: Boolean
)
