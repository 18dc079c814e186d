/*
 * Contract for an info row whose icon is observable, so the bound view updates whenever it is set.
 */
package nz.co.garlerex.android.movie.abc.feature.selection

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField

/**
 * Row with an icon and a title that reacts to a tap.
 */
interface IInfoRowViewModel : IDetailRowViewModel {
    val icon: ObservableField<Drawable>

    fun onTap()
}
