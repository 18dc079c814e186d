package nz.co.garlerex.android.movie.abc.interfaces;

import android.view.View;

import nz.co.garlerex.android.movie.abc.models.FilterPageType;

/**
 * Implemented by screens whose content can be filtered, so a host can attach the filter button and
 * open the matching filter page once its data is ready.
 */
public interface IFilterableActions {

    /**
     * Sets the listener that is notified once the data needed for the filters is ready.
     */
    void setFiltersReadyListener(IFiltersReadyListener listener);

    /**
     * The object that is triggered when the filters can be shown.
     */
    interface IFiltersReadyListener {

        /**
         * Called when the data needed for the filters is ready.
         */
        void onFiltersReadyEvent();
    }

    /**
     * Returns the click listener for the FAB.
     */
    View.OnClickListener getOnClickListenerForFab();

    /**
     * Returns the type of the filter page.
     */
    FilterPageType getFilterPageType();
}
