package nz.co.garlerex.android.movie.abc.feature.settings

/**
 * A mutable pair of a success flag and an optional fetch error.
 */
data class SettingsFetchResult(
    var success: Boolean,
    var error: SettingsFetchError?
)
