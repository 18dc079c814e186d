/*
 * Contract for showing a screen title, given either as a string resource id or as text.
 */
package nz.co.garlerex.android.movie.abc.feature.title;

public interface ITitleManager {

    public void displayTitle(final int titleResId);

    public void displayTitle(final String title);

}
