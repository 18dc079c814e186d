/*
 * Maps a colour resource ID to its packed ARGB colour integer.
 */
package nz.co.garlerex.android.movie.abc.feature.application

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes

interface ColorResources {
    @ColorInt
    fun getColor(@ColorRes resId: Int): Int
}
