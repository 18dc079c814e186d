/*
 * Wraps a text FormField as a string form element. It reads input type and length limit from the
 * field on each access, and runs the element's unfocus handling when the view loses focus.
 */
package nz.co.garlerex.android.movie.abc.feature.genericformbuilder.forminputelements

import android.view.View
import android.view.inputmethod.EditorInfo
import nz.co.garlerex.android.movie.abc.feature.loyalty.memberformfactory.FormField

/**
 * A text field of a form, with the field's hint, input type and length limit. Leaving the field
 * shows its error, if any.
 */
class StringEntryFormElement @JvmOverloads constructor(
    formField: FormField,
    val hint: String,
    private var imeOption: Int = EditorInfo.IME_ACTION_NEXT
) : FormElement<String>(formField) {

    override val elementType: Int = TYPE_STRING_ENTRY

    /**
     * These are read through on every access, so they follow the FormField and hold no copy of its
     * values.
     */
    val inputType: Int get() = formField.inputType
    val maxLength: Int get() = formField.maxLength

    val onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus -> if (!hasFocus) onElementUnfocus() }

    fun getImeOption(): Int = imeOption

    fun setImeOption(imeOption: Int) {
        this.imeOption = imeOption
    }
}
