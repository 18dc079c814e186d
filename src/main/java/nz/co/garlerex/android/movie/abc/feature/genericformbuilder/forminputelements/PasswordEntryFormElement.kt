/*
 * Wraps a password FormField as a string form element. It reads the length limit and the
 * show-password flag from the field each time they are accessed, and runs the element's unfocus
 * handling when the view loses focus.
 */
package nz.co.garlerex.android.movie.abc.feature.genericformbuilder.forminputelements

import android.view.View
import android.view.inputmethod.EditorInfo
import nz.co.garlerex.android.movie.abc.feature.loyalty.memberformfactory.FormField

/**
 * A password field of a form, with the field's hint and length limit and, where the field asks
 * for it, a toggle that shows the password. Leaving the field shows its error, if any.
 */
class PasswordEntryFormElement @JvmOverloads constructor(
    formField: FormField,
    val hint: String,
    private var imeOption: Int = EditorInfo.IME_ACTION_NEXT
) : FormElement<String>(formField) {

    override val elementType: Int = TYPE_PASSWORD_ENTRY

    val maxLength: Int get() = formField.maxLength
    val showPasswordToggle: Boolean get() = formField.showPasswordToggle

    val onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus -> if (!hasFocus) onElementUnfocus() }

    fun getImeOption(): Int = imeOption

    /**
     * The IME action defaults to Next, and a form can change it after creation, for instance to
     * EditorInfo.IME_ACTION_DONE.
     */
    fun setImeOption(imeOption: Int) {
        this.imeOption = imeOption
    }
}
