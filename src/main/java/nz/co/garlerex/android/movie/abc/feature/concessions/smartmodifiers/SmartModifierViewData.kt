/*
 * Holds the observable state of one modifier row, which the row layout reads through its rowModel
 * variable; changing any of these fields redraws a bound row without binding it again.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.smartmodifiers

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

/**
 * One row of the smart modifier list. priceInCents holds the price label to show ("+$1.00"),
 * empty for a free modifier.
 */
class SmartModifierViewData(val itemId: String) {
    val description = ObservableField<CharSequence>("")
    val priceInCents = ObservableField<CharSequence>("")
    val extra = ObservableBoolean(false)
    val onSide = ObservableBoolean(false)
    val remove = ObservableBoolean(false)
    val extraEnabled = ObservableBoolean(true)
}
