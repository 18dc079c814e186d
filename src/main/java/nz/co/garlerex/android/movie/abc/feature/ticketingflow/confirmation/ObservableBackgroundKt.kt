/*
 * Adds a binding adapter for android:background that takes an ObservableBackground, so layouts can
 * bind that object straight to the attribute. The JvmName keeps the generated class name fixed as
 * ObservableBackgroundKt.
 */
@file:JvmName("ObservableBackgroundKt")

package nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation

import android.graphics.drawable.BitmapDrawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

@BindingAdapter("android:background")
fun setBackground(view: View, observable: ObservableBackground) {
    // Only the first non-null field in this order is used. Because ObservableBackground keeps at
    // most one field set, the order only matters if that rule is broken.
    when {
        observable.drawableResource != null -> view.setBackgroundResource(observable.drawableResource!!)
        observable.colorResource != null ->
            view.setBackgroundColor(ContextCompat.getColor(view.context, observable.colorResource!!))
        observable.colorValue != null -> view.setBackgroundColor(observable.colorValue!!)
        observable.customDrawable != null -> view.background = observable.customDrawable
        observable.customBitmap != null ->
            view.background = BitmapDrawable(view.context.resources, observable.customBitmap)
        else -> view.setBackgroundResource(0)
    }
}
