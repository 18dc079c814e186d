/*
 * Gives empty bodies for the listener callbacks shown here, so a subclass overrides only the ones
 * it needs; being abstract, it is used only through a subclass.
 */
package nz.co.garlerex.android.movie.abc.ui.views.expandablelayout;

public abstract class ExpandableLayoutListenerAdapter implements ExpandableLayoutListener {
    @Override
    public void onPreOpen() {
    }

    @Override
    public void onPreClose() {
    }

    @Override
    public void onOpened() {
    }

    @Override
    public void onClosed() {
    }

    @Override
    public void onAnimationStart() {
    }

    @Override
    public void onAnimationEnd() {
    }
}
