/*
 * Checks that ClickableCheckBox splits its text around the clickable phrase into three text views,
 * and that tapping the plain text toggles the check. When the phrase isn't in the text, it is
 * appended after a space and the third part stays empty.
 */
package nz.co.garlerex.android.movie.abc.ui.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import nz.co.garlerex.android.movie.abc.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClickableCheckBoxTest {

    private static String text(ClickableCheckBox box, int id) {
        return ((TextView) box.findViewById(id)).getText().toString();
    }

    @Test
    public void splitsTheTextAroundTheClickablePartAndTheTextTogglesTheBox() {
        ClickableCheckBox box = new ClickableCheckBox(RuntimeEnvironment.getApplication());
        box.setText("I accept the terms of use today");
        box.setClickableText("terms of use");

        // "terms of use" starts at index 13, so the first view gets the 13 characters before it,
        // trailing space included, and the third view gets " today".
        assertEquals("I accept the ", text(box, R.id.view_clickable_checkbox_first_text));
        assertEquals("terms of use", text(box, R.id.view_clickable_checkbox_second_text));
        assertEquals(" today", text(box, R.id.view_clickable_checkbox_second_third));

        assertFalse(box.isChecked());
        // A tap on the first, non-clickable text checks the box, which starts unchecked.
        box.findViewById(R.id.view_clickable_checkbox_first_text).performClick();
        assertTrue(box.isChecked());
    }

    @Test
    public void appendsAClickablePartThatTheTextDoesNotHold() {
        ClickableCheckBox box = new ClickableCheckBox(RuntimeEnvironment.getApplication());
        box.setText("Send me offers");
        box.setClickableText("privacy policy");

        // With no match, the first view gets the whole text plus a space, and the third view is
        // empty.
        assertEquals("Send me offers ", text(box, R.id.view_clickable_checkbox_first_text));
        assertEquals("privacy policy", text(box, R.id.view_clickable_checkbox_second_text));
        assertEquals("", text(box, R.id.view_clickable_checkbox_second_third));
    }
}
