/*
 * Lets a presenter turn string resource ids into text through its view.
 */
package nz.co.garlerex.android.movie.abc.feature.filter.movies;

import androidx.annotation.StringRes;

public interface MovieFilterView {

    String getStringResource(@StringRes int stringId);

}
