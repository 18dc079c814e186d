/*
 * Operations the presenter calls on the filter screen: loading and error states, the
 * missing-cinema prompt, and filling the screen with pages.
 */
package nz.co.garlerex.android.movie.abc.feature.filter;

import android.app.Activity;

import androidx.annotation.StringRes;

import java.util.List;

public interface FilterView {
    Activity getActivity();

    void populateFilterView(List<FilterPage> pages);

    void hideLoadingScreen();

    void showLoadingScreen();

    void showLoadingError(@StringRes int errorId);

    void showSelectACinemaError();
}
