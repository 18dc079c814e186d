/*
 * Text field built on MaterialValidationAutoCompleteTextView that changes the editor options it
 * sends to the keyboard, so the action key can appear even when the field is multiline.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import nz.co.garlerex.android.movie.abc.ui.views.MaterialValidationAutoCompleteTextView;

public class MultilineDoneButtonEditText extends MaterialValidationAutoCompleteTextView
{
    public MultilineDoneButtonEditText(Context context)
    {
        super(context);
    }

    public MultilineDoneButtonEditText(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public MultilineDoneButtonEditText(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs)
    {
        final InputConnection ic = super.onCreateInputConnection(outAttrs);
        // clear the existing action and set the action to done
        if((outAttrs.imeOptions & EditorInfo.IME_MASK_ACTION & EditorInfo.IME_ACTION_DONE) != 0)
        {
            outAttrs.imeOptions = outAttrs.imeOptions ^ (outAttrs.imeOptions & EditorInfo.IME_MASK_ACTION);
            outAttrs.imeOptions |= EditorInfo.IME_ACTION_DONE;
        }
        // Multiline text views set IME_FLAG_NO_ENTER_ACTION, which makes keyboards show Enter;
        // clearing it lets the action key appear.
        if((outAttrs.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0)
        {
            outAttrs.imeOptions &= ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
        }
        return ic;
    }
}
