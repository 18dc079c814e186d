package nz.co.garlerex.android.movie.abc.feature.filter;

import nz.co.garlerex.android.movie.abc.models.FilterPageType;

/**
 * Presenter for the Filter screen. Decides what pages are shown depending on the requested filters.
 */
public interface FilterPresenter {

    /**
     * The filter view has been populated, so we need to store the original set of filters. This allows
     * us to use them to compare against any changes between now (and) until the filter activity is closed.
     */
    void onFilterViewPopulated();

    /**
     * This method is called once the view has informed the presenter that it is prepared.
     */
    void onViewReady();

    /**
     * Reloads the filter data.
     */
    void reloadFilterData();

    /**
     * Detaches the current view and clears the populated state.
     */
    void reset();

    /**
     * Sets the view of the specified type of filters.
     * @param view The FilterView
     * @param filterType the type of filters
     */
    void setView(FilterView view, FilterPageType filterType);

    /**
     * Exiting the view. If the user is required to make a selection of cinemas, and no cinemas are
     * selected, this will cause the presenter to tell the view to inform the user they need to choose
     * a cinema.
     *
     *
     * @return true if the exit was prevented
     */
    boolean onAttemptExit();
}
