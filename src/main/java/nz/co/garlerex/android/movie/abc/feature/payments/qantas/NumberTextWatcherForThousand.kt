package nz.co.garlerex.android.movie.abc.feature.payments.qantas

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.util.Locale

// Formats the typed number with thousands separators, e.g. 1000 becomes 1,000
class NumberTextWatcherForThousand(private var editText: EditText) : TextWatcher {

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

    }


    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(view: Editable) {
        // Detached while rewriting the text so setText does not trigger this method again.
        editText.removeTextChangedListener(this)
        try {
            // Existing separators are stripped first, so "1,0000" re-parses as 10000 and becomes
            // "10,000".
            val v = view.toString().replace(",", "")
            val value = v.toLong()
            // Grouped with commas in any locale; the cursor is then placed at the end.
            editText.setText(String.format(Locale.US, "%,d", value))
            editText.setSelection(editText.text.length)
        } catch (nfe: NumberFormatException) {
            // Not a whole number; the text is left unchanged
        }
        editText.addTextChangedListener(this)
    }
}
