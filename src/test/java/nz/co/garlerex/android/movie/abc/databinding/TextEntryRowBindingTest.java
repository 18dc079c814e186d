/*
 * Inflates the text entry row under the app theme and binds a real TextEntryRowViewModel. One
 * direction pushes the model's placeholder into the field's hint. The other, the inverse binding,
 * writes whatever is put into the field back into the model's text value.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.selection.TextEntryRowViewModel;

/**
 * The free-text row of a concession's details: the model's placeholder becomes the hint, and what
 * is typed flows back into the model (two-way binding).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TextEntryRowBindingTest {

    @Test
    public void typedTextReachesTheModelAndThePlaceholderShows() {
        // The layout is inflated through a context carrying the app theme rather than the bare
        // application context.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        View root = LayoutInflater.from(context).inflate(R.layout.text_entry_row, null);
        TextEntryRowBindingImpl binding = new TextEntryRowBindingImpl(null, root);
        TextEntryRowViewModel model = new TextEntryRowViewModel();
        // A limit of 20 leaves room for the ten characters typed below.
        model.getCharacterLimit().set(20);
        model.getPlaceholderText().set("No onions");
        binding.setViewModel(model);
        binding.executePendingBindings();

        assertEquals("No onions", binding.textEntry.getHint().toString());
        // The inverse binding writes to the model as the text changes, so no further
        // executePendingBindings is needed before reading it back.
        binding.textEntry.setText("Extra salt");
        assertEquals("Extra salt", model.getTextFieldValue().get());
    }
}
