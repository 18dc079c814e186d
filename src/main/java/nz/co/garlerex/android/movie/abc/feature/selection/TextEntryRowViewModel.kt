/*
 * Text entry row whose limit, placeholder and value are observable fields for two-way binding.
 */
package nz.co.garlerex.android.movie.abc.feature.selection

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

class TextEntryRowViewModel : DetailRowViewModel(), ITextEntryRowViewModel {
    override val rowType: DetailRowType = DetailRowType.TEXT_ENTRY
    /**
     * Starts at 0 until a caller sets the real limit.
     */
    override val characterLimit: ObservableInt = ObservableInt(0)
    /**
     * Declared var, so callers may replace the field object itself and not only its value.
     */
    override var placeholderText: ObservableField<String> = ObservableField<String>()
    /**
     * An androidx ObservableField built with no argument, so it holds null until text is set.
     */
    override val textFieldValue = ObservableField<String>()
}
