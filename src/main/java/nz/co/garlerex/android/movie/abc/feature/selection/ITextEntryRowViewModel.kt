/*
 * Text entry row contract adding a limit, placeholder and current value.
 */
package nz.co.garlerex.android.movie.abc.feature.selection

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

interface ITextEntryRowViewModel : IDetailRowViewModel {
    val characterLimit: ObservableInt
    val placeholderText: ObservableField<String>
    val textFieldValue: ObservableField<String>
}
