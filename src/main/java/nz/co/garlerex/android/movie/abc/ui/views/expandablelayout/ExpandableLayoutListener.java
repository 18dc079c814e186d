/*
 * Six callbacks that take no arguments; an implementer learns only which stage of an open or close
 * was reached.
 */
package nz.co.garlerex.android.movie.abc.ui.views.expandablelayout;

/**
 * Events of an expandable layout's open and close animations.
 */
public interface ExpandableLayoutListener {

    void onAnimationStart();

    void onAnimationEnd();

    void onPreOpen();

    void onPreClose();

    void onOpened();

    void onClosed();
}
