/*
 * Sends errors to the nearest TextInputLayout ancestor, found with MaterialValidationEditText's
 * search, and clears them on any text change. With no such ancestor, the field's own error popup
 * is used.
 */
package nz.co.garlerex.android.movie.abc.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Material auto-complete field whose validation errors show on the enclosing TextInputLayout.
 */
public class MaterialValidationAutoCompleteTextView extends MaterialAutoCompleteTextView {

    public MaterialValidationAutoCompleteTextView(Context context) {
        super(context);
    }

    public MaterialValidationAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialValidationAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setError(CharSequence error) {
        TextInputLayout layout = MaterialValidationEditText.findTextInputLayout(this);
        if (layout == null) {
            super.setError(error);
            return;
        }
        // Error space is switched on only while there is an error; null both turns it off and
        // clears the message.
        layout.setErrorEnabled(error != null);
        layout.setError(error);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        TextInputLayout layout = MaterialValidationEditText.findTextInputLayout(this);
        // Any text change clears the error, setText from code included, so an error meant for new
        // text must be set after the text. Before the view has a parent the search finds nothing,
        // and nothing is cleared.
        if (layout != null && layout.getError() != null) {
            setError(null);
        }
    }
}
