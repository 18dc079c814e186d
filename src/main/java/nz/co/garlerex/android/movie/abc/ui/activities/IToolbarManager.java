/*
 * Lets a fragment turn its activity's toolbar shadow off and on without knowing the activity's
 * class.
 */
package nz.co.garlerex.android.movie.abc.ui.activities;

/**
 * An activity whose toolbar casts a shadow; a content fragment with its own tab bar under the
 * toolbar hides the shadow while it is shown.
 */
public interface IToolbarManager {

    void hideShadow();

    void showShadow();
}
