/*
 * Overrides only selection changes, moving any cursor or range back to the end of the text.
 */
package nz.co.garlerex.android.movie.abc.ui.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Validation field without text selection: the cursor always stays at the end of the text, so
 * input (such as a phone number) is only ever appended or deleted from the end.
 */
public class NoSelectionValidationEditText extends MaterialValidationEditText {

    public NoSelectionValidationEditText(Context context) {
        super(context);
    }

    public NoSelectionValidationEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoSelectionValidationEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        CharSequence text = getText();
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            // setSelection calls this method again with both ends at the length, and that call
            // reaches super. Example: a tap at index 1 in "021" becomes the selection (3, 3).
            setSelection(text.length());
            return;
        }
        // Only end-of-text selections, or a null text, are passed on, so super never sees a
        // rejected selection.
        super.onSelectionChanged(selStart, selEnd);
    }
}
