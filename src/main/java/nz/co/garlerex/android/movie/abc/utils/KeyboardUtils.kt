/*
 * Both directions go through the view's InputMethodManager; a null manager makes either call do
 * nothing.
 */
package nz.co.garlerex.android.movie.abc.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/** Shows and hides the soft keyboard. */
object KeyboardUtils {

    @JvmStatic
    fun hideKeyboard(fragment: Fragment) {
        // Falls back to the activity's focused view when the fragment has no view, and does
        // nothing if both are missing.
        val view = fragment.view ?: fragment.activity?.currentFocus ?: return
        hideKeyboard(view)
    }

    @JvmStatic
    fun hideKeyboard(view: View) {
        inputMethodManager(view)?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun showKeyboard(view: View) {
        // Focus comes first, since the input method shows for the focused view.
        view.requestFocus()
        inputMethodManager(view)?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun inputMethodManager(view: View) =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
}
