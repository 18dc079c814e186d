/*
 * Lets an activity choose the view that snackbars attach to instead of its content frame.
 */
package nz.co.garlerex.android.movie.abc.ui.services;

import android.view.View;

/**
 * An activity whose main content view hosts snackbars.
 */
public interface IContentView {

    View getMainContentView();
}
