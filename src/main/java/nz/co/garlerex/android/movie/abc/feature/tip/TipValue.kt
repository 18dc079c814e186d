package nz.co.garlerex.android.movie.abc.feature.tip

/** One tip option: a percent of the food and drink total (15 is 15%); the default is picked first. */
data class TipValue(
    val value: Int,
    val isDefault: Boolean
)
