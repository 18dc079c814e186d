/*
 * Lists the filter tabs, pairing each tab's title string resource with the fragment class shown
 * for it; FilterActivity's pager adapter reads both.
 */
package nz.co.garlerex.android.movie.abc.feature.filter;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.filter.cinemas.CinemaFilterFragment;
import nz.co.garlerex.android.movie.abc.feature.filter.experience.ExperienceFilterFragment;
import nz.co.garlerex.android.movie.abc.feature.filter.movies.MovieFilterFragment;

public enum FilterPage {
    REGION(R.string.filter_tab_cinemas, CinemaFilterFragment.class),
    EXPERIENCE(R.string.filter_tab_experience, ExperienceFilterFragment.class),
    SORT_FILMS(R.string.filter_tab_sorting, MovieFilterFragment.class);

    private int mTitleId;
    private Class<? extends Fragment> mFragmentClass;

    FilterPage(@StringRes int titleId, Class<? extends Fragment> fragmentClass) {
        mTitleId = titleId;
        mFragmentClass = fragmentClass;
    }

    public int getTitleId() {
        return mTitleId;
    }

    /**
     * Creates a new fragment by reflection through the class's public no-argument constructor on
     * every call. Any failure is swallowed and null is returned.
     */
    public Fragment getNewFragment() {
        try {
            return mFragmentClass.newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
