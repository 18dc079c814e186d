/*
 * Holds exactly one background source for data binding: a drawable resource, a color resource, a
 * raw color, a Drawable or a Bitmap. Every public setter first clears all five fields, then stores
 * its own value and calls notifyChange, so bound views are re-evaluated with at most one non-null
 * field. clear leaves every field null, which the binding adapter treats as no background.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.databinding.BaseObservable

class ObservableBackground : BaseObservable() {

    /**
     * The five fields have private setters, so only the methods below can change them, and reset
     * keeps all but one of them null.
     */
    var drawableResource: Int? = null
        private set
    var colorResource: Int? = null
        private set
    var colorValue: Int? = null
        private set

    var customDrawable: Drawable? = null
        private set
    var customBitmap: Bitmap? = null
        private set

    /**
     * Calling reset first stops an earlier source, such as a color, from taking priority over this
     * drawable in the adapter's checks.
     */
    fun setDrawableResource(@DrawableRes drawableRes: Int) {
        reset()
        this.drawableResource = drawableRes
        notifyChange()
    }

    fun setColorResource(@ColorRes colorRes: Int) {
        reset()
        this.colorResource = colorRes
        notifyChange()
    }

    fun setColorValue(color: Int) {
        reset()
        this.colorValue = color
        notifyChange()
    }

    fun setDrawable(drawable: Drawable) {
        reset()
        this.customDrawable = drawable
        notifyChange()
    }

    fun setBitmap(bitmap: Bitmap) {
        reset()
        this.customBitmap = bitmap
        notifyChange()
    }

    /**
     * With every field null, the background adapter falls into its else branch and sets background
     * resource 0.
     */
    fun clear() {
        reset()
        notifyChange()
    }

    /**
     * Does not notify listeners itself, because each caller notifies once after storing its new
     * value.
     */
    private fun reset() {
        drawableResource = null
        colorResource = null
        colorValue = null
        customDrawable = null
        customBitmap = null
    }
}
