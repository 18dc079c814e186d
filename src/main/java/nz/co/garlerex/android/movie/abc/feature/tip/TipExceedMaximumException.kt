package nz.co.garlerex.android.movie.abc.feature.tip

/**
 * Indicates the specified TIP value exceeds the maximum supported value.
 */
data class TipExceedMaximumException(
    val tipInCents: Long
) : IllegalStateException()
