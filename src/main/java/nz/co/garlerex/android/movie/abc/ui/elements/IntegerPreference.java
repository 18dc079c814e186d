/*
 * Stores an edit-text preference's value as an int rather than a string, converting in both
 * directions: text typed by the user is parsed before saving, and the saved int is turned back
 * into text for the edit field and formatted into the summary.
 */
package nz.co.garlerex.android.movie.abc.ui.elements;

import android.content.Context;
import android.preference.EditTextPreference;
import android.util.AttributeSet;

public class IntegerPreference extends EditTextPreference {

    public static int INTEGER_DEFAULT = 0;

    public IntegerPreference(Context context) {
        super(context);
    }

    public IntegerPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IntegerPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public String getPersistedString(String defaultReturnValue) {
        // The defaultReturnValue argument is ignored, so with nothing saved yet the field shows
        // INTEGER_DEFAULT (0 as declared), never the caller's default.
        int i = this.getPersistedInt(INTEGER_DEFAULT);
        return String.valueOf(i);
    }

    @Override
    public CharSequence getSummary() {
        final CharSequence summary = super.getSummary();
        // No summary configured, nothing to format
        if (summary == null) {
            return null;
        }
        // The summary acts as a format string, so a summary of "Every %d days" with 7 saved gives
        // "Every 7 days".
        return String.format(summary.toString(), this.getPersistedInt(INTEGER_DEFAULT));
    }

    @Override
    public boolean persistString(String value) {
        try
        {
            // Input such as "12a" or "" throws NumberFormatException and returns false, so nothing
            // is saved and the earlier int stays.
            final int i = Integer.parseInt(value);
            return this.persistInt(i);
        }
        catch(NumberFormatException ex)
        {
            return false;
        }
    }
}
