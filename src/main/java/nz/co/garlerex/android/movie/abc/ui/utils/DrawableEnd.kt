/*
 * Extension that places a sized, tinted drawable in the end slot of a TextView's relative compound
 * drawables, so "end" follows the layout direction.
 */
package nz.co.garlerex.android.movie.abc.ui.utils

import android.content.Context
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Puts the drawable at the end of the text, sized, tinted and spaced from the text by the given
 * resources; the other compound drawables stay.
 */
fun TextView.setDrawableEnd(context: Context, @DrawableRes drawableRes: Int, @DimenRes widthRes: Int, @DimenRes heightRes: Int,
                            @ColorRes tintRes: Int, @DimenRes paddingRes: Int) {
    // mutate() gives this drawable its own state, so the tint and bounds do not reach other users
    // of the same resource. A missing drawable leaves the view unchanged.
    val drawable = ContextCompat.getDrawable(context, drawableRes)?.mutate() ?: return
    val resources = context.resources
    // Bounds must be set here because setCompoundDrawablesRelative, unlike its WithIntrinsicBounds
    // variant, uses the drawable's current bounds.
    drawable.setBounds(0, 0, resources.getDimensionPixelSize(widthRes), resources.getDimensionPixelSize(heightRes))
    DrawableCompat.setTint(drawable, ContextCompat.getColor(context, tintRes))
    compoundDrawablePadding = resources.getDimensionPixelSize(paddingRes)
    // The relative array is ordered start, top, end, bottom, so only index 2 is replaced.
    val drawables = compoundDrawablesRelative
    setCompoundDrawablesRelative(drawables[0], drawables[1], drawable, drawables[3])
}
