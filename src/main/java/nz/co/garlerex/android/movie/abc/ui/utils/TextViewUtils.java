/*
 * Static helper that sets a text view's text and uses GONE for empty text, so the hidden view
 * takes no layout space.
 */
package nz.co.garlerex.android.movie.abc.ui.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/**
 * TextView helpers shared by screens.
 */
public class TextViewUtils {

    /**
     * Sets the text and shows the view; an empty or null text hides it instead.
     */
    public static void setTextAndVisibility(TextView textView, CharSequence text) {
        textView.setText(text);
        textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
