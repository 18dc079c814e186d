/*
 * Replaces an EditText in its parent with a TextInputLayout at the same position, then moves the
 * EditText inside it.
 */
package nz.co.garlerex.android.movie.abc.ui.views;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputLayout;

public class TextInputLayoutUtils {
    public static void wrapInFloatingLabelLayout(EditText editText) {
        ViewGroup parent = (ViewGroup) editText.getParent();
        // The index is taken before removal so the wrapper takes the field's old slot.
        int index = parent.indexOfChild(editText);
        parent.removeView(editText);

        TextInputLayout floatingLabelLayout = new TextInputLayout(editText.getContext());
        // LinearLayout params, full width and content height, whatever type the parent is.
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        floatingLabelLayout.setLayoutParams(layoutParams);

        parent.addView(floatingLabelLayout, index);
        // The field has already left its old parent, so it can be added here.
        floatingLabelLayout.addView(editText, 0);
    }
}
