package nz.co.garlerex.android.movie.abc.feature.tip

/** The tip options of one cinema; a null cinema id holds the options for every other cinema. */
data class TipsConfiguration(
    val cinemaId: String?,
    val tipValues: List<TipValue>
)
