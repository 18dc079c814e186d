/*
 * Reports back presses, seen before the input method handles them, to the one listener set through
 * setOnKeyboardHidden.
 */
package nz.co.garlerex.android.movie.abc.feature.utils.input

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * The text field of the modal text entry bar. The back key that hides the keyboard is reported to
 * the keyboard-hidden listener, so the entry can finish with it.
 */
class ModalTextEntryEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Null until set; a later set replaces the earlier listener.
     */
    private var onKeyboardHidden: (() -> Unit)? = null

    fun setOnKeyboardHidden(listener: () -> Unit) {
        onKeyboardHidden = listener
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        // Only the key-up of back fires the listener, so one press calls it once rather than on
        // both down and up.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            onKeyboardHidden?.invoke()
        }
        // The event still goes on to the default handling, so the keyboard closes as usual; the
        // listener does not consume it.
        return super.onKeyPreIme(keyCode, event)
    }
}
