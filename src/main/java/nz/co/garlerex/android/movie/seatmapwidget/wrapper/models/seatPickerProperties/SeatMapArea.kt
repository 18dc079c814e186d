package nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties

/**
 * One seating area of the layout, with its rows.
 */
data class SeatMapArea(
    val number: Int,
    val areaCategoryCode: String,
    val description: WidgetTranslatable,
    val areaBoundary: SeatMapAreaBoundary,
    val plannedColumns: Int,
    val plannedRows: Int,
    val rows: List<SeatMapRow>
)
