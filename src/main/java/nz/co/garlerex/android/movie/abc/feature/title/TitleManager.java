/*
 * Sets the title of whichever activity the context provider reports as current. Resource ids are
 * first turned into text through the injected string resources. The integer overload only resolves
 * the id and delegates, so both paths share the same activity check.
 */
package nz.co.garlerex.android.movie.abc.feature.title;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import nz.co.garlerex.android.movie.abc.appservice.IContextProvider;
import nz.co.garlerex.android.movie.abc.feature.application.StringResources;

import com.google.inject.Inject;

public class TitleManager implements ITitleManager {

    private final IContextProvider contextProvider;
    private final StringResources stringResources;

    @Inject
    public TitleManager(
        final IContextProvider contextProvider,
        final StringResources stringResources) {

        this.contextProvider = contextProvider;
        this.stringResources = stringResources;
    }

    @Override
    public void displayTitle(final int titleResId) {
        final String title = stringResources.getString(titleResId);
        displayTitle(title);
    }

    @Override
    public void displayTitle(final String title) {
        final Activity currentActivity = contextProvider.getCurrentActivity();

        // An activity that is not an AppCompatActivity, or a null current activity (instanceof is
        // false for null), leaves the title unchanged and raises no error.
        if (currentActivity instanceof AppCompatActivity) {
            currentActivity.setTitle(title);
        }
    }

}
