/*
 * Routes setError to the enclosing TextInputLayout and clears the error when the text changes.
 * findTextInputLayout is shared with the auto-complete field, which makes the same two overrides.
 */
package nz.co.garlerex.android.movie.abc.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Material text field whose validation errors show on the enclosing TextInputLayout, below the
 * field, instead of in a popup.
 */
public class MaterialValidationEditText extends TextInputEditText {

    public MaterialValidationEditText(Context context) {
        super(context);
    }

    public MaterialValidationEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialValidationEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setError(CharSequence error) {
        TextInputLayout layout = findTextInputLayout(this);
        if (layout == null) {
            // Without an enclosing layout, for example before the view is added to one, the
            // platform popup shows the error.
            super.setError(error);
            return;
        }
        // Disabling error on null also drops the space the layout keeps for the message.
        layout.setErrorEnabled(error != null);
        layout.setError(error);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // An edit clears the error shown for the previous text.
        TextInputLayout layout = findTextInputLayout(this);
        if (layout != null && layout.getError() != null) {
            setError(null);
        }
    }

    /**
     * The TextInputLayout that holds the field (its direct parent is the layout's frame).
     */
    static TextInputLayout findTextInputLayout(android.view.View view) {
        ViewParent parent = view.getParent();
        // Climbs the whole parent chain and returns the nearest TextInputLayout, so with nested
        // layouts the innermost one wins. Returns null when none is found or the view has no
        // parent.
        while (parent != null) {
            if (parent instanceof TextInputLayout) {
                return (TextInputLayout) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }
}
