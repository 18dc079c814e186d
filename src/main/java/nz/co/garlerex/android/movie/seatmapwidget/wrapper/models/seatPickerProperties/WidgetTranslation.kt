package nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties

/**
 * One translated text and the language it is in.
 */
data class WidgetTranslation(
    val languageTag: String?,
    val value: String?
)
