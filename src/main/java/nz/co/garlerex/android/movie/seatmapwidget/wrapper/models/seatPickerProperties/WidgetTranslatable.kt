package nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties

/**
 * A text in the default language with its translations.
 */
data class WidgetTranslatable(
    val name: String?,
    val translations: List<WidgetTranslation> = emptyList()
)
