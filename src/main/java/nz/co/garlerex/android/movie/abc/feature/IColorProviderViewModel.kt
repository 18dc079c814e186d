/*
 * Exposes a secondary accent colour as a packed ARGB colour int.
 */
package nz.co.garlerex.android.movie.abc.feature

import androidx.annotation.ColorInt

interface IColorProviderViewModel {

    @get:ColorInt
    val secondaryAccentColor: Int
}
