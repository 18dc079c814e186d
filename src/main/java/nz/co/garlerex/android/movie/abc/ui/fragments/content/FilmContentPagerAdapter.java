/*
 * Supplies the two film tabs to the view pager: position 0 builds a NowShowingFilmsFragment and
 * position 1 a ComingSoonFilmsFragment, with titles from StringResources. Any other position
 * throws IllegalArgumentException naming the position, so getCount must stay in step with the
 * switch cases. Pages live under the host fragment's child fragment manager.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.content;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.feature.application.StringResources;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.films.ComingSoonFilmsFragment;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.films.NowShowingFilmsFragment;

import unnamed.HashAndStringHelper;
import com.google.inject.Inject;

public class FilmContentPagerAdapter extends FragmentStatePagerAdapter {

    private static final int PAGE_NOW_SHOWING = 0;
    private static final int PAGE_COMING_SOON = 1;

    private static final int REQUEST_FILM_PAGE = 100;

    private final FilmContentFragment host;

    @Inject
    private StringResources stringResources;

    public FilmContentPagerAdapter(@NonNull FilmContentFragment host) {
        super(host.getChildFragmentManager());

        this.host = host;

        // The adapter is built with new, not by the injector, so stringResources is filled in
        // here; getPageTitle depends on it.
        Injection.getInjector().injectMembers(FilmContentPagerAdapter.this);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case PAGE_NOW_SHOWING:
                return new NowShowingFilmsFragment();

            case PAGE_COMING_SOON:
                return new ComingSoonFilmsFragment();
        }

        throw new IllegalArgumentException(HashAndStringHelper.concat("Unknown page position: ", position));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case PAGE_NOW_SHOWING:
                return stringResources.getString(R.string.list_movie_header_now_showing);
            case PAGE_COMING_SOON:
                return stringResources.getString(R.string.list_movie_header_coming_soon);
        }

        throw new IllegalArgumentException(HashAndStringHelper.concat("Unknown page position: ", position));
    }

    @Override
    public int getCount() {
        return 2;
    }
}
