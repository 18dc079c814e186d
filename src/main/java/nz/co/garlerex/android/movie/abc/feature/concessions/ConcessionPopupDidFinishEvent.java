/*
 * Deprecated event object carrying the previous SelectedConcessions and whether a snackbar should
 * be shown.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions;

@Deprecated
public class ConcessionPopupDidFinishEvent
{
    private boolean showSnackbar;
    private SelectedConcessions previous;

    /**
     * Sets both fields together and returns the same instance, so the event can be built in one
     * expression.
     */
    public ConcessionPopupDidFinishEvent previous(SelectedConcessions previous, boolean showSnackbar)
    {
        this.previous = previous;
        this.showSnackbar = showSnackbar;

        return this;
    }

    public SelectedConcessions getPrevious()
    {
        return previous;
    }

    public boolean isShowSnackbar()
    {
        return showSnackbar;
    }
}
