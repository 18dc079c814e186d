package nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties

/**
 * An area category (for example standard or premium); seats of an unavailable one can't be
 * picked.
 */
data class SeatMapAreaCategory(
    val id: String,
    val isAvailable: Boolean,
    val intricitiesPricingKey: String?,
    val description: WidgetTranslatable
)
