/*
 * Exposes drawable lookup by resource ID plus a float dimension lookup by ID.
 */
package nz.co.garlerex.android.movie.abc.feature.application

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes

interface DrawableResources {

    fun getDimension(id: Int): Float

    fun getDrawable(@DrawableRes drawableResId: Int): Drawable
}
