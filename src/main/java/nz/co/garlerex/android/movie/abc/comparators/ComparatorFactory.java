/*
 * Builds the comparators used to sort concessions, booking list items, cinemas and films, each as
 * a CompositeComparator filled with single-key comparators in a fixed order. The injected user
 * settings go to the cinema favourite comparator and the film categorizer to the status-aware film
 * comparators, so those comparators read the shared objects when sorting runs. Film methods pick
 * their comparators from the requested FilmSortOrder, and a sort order a method's switch does not
 * handle leaves its composite with nothing added.
 */
package nz.co.garlerex.android.movie.abc.comparators;

import java.util.Comparator;

import nz.co.garlerex.android.movie.abc.adapters.BookingListAdapterUtils.BookingListPurchaseItem;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.FilmSortOrder;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UserSettings;
import nz.co.garlerex.android.movie.abc.feature.concessions.PurchasableConcession;
import nz.co.garlerex.android.movie.abc.models.BookingConcession;
import nz.co.garlerex.android.movie.abc.models.Cinema;
import nz.co.garlerex.android.movie.abc.models.Film;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.BookingListComponent;
import nz.co.garlerex.android.movie.abc.ui.utils.FilmCategorizer;

import com.google.inject.Inject;

public class ComparatorFactory implements IComparatorFactory {

    /**
     * Read by CinemaFavoriteComparator on each comparison to decide which cinemas are favourites.
     */
    private final UserSettings userSettings;

    /**
     * Shared by the carousel status, list status and status-respecting release-date film
     * comparators to place films into categories.
     */
    private final FilmCategorizer filmCategorizer;

    @Inject
    public ComparatorFactory(UserSettings userSettings, FilmCategorizer filmCategorizer) {
        this.userSettings = userSettings;
        this.filmCategorizer = filmCategorizer;
    }

    @Override
    public Comparator<BookingConcession> getBookingConcessionComparator() {
        // A single description comparator, wrapped in a composite like every other comparator
        // returned here.
        CompositeComparator<BookingConcession> comparator = new CompositeComparator<>();
        comparator.add(new BookingConcessionDescriptionComparator());
        return comparator;
    }

    @Override
    public Comparator<BookingListPurchaseItem> getBookingListItemComparator(final BookingListComponent.Section section) {
        // The section goes to both the date and the transaction id comparators so they switch
        // direction together; the title comparator between them stays case-insensitive ascending
        // in every section.
        CompositeComparator<BookingListPurchaseItem> comparator = new CompositeComparator<>();
        comparator.add(new BookingListItemDateComparator(section));
        comparator.add(new BookingListItemTitleComparator());
        comparator.add(new BookingListItemTransactionIdComparator(section));
        return comparator;
    }

    @Override
    public Comparator<Cinema> getCinemaFavoriteComparator() {
        // The favourite check is added first and ties within each group, and the name comparator
        // follows it.
        CompositeComparator<Cinema> comparator = new CompositeComparator<>();
        comparator.add(new CinemaFavoriteComparator(userSettings));
        comparator.add(new CinemaNameComparator());
        return comparator;
    }

    @Override
    public Comparator<Film> getFilmComparatorForCarousel(FilmSortOrder currentSortOrder) {
        CompositeComparator<Film> comparator = new CompositeComparator<>();

        // Every carousel order except RELEASE_DATE_NEWEST_FIRST begins with
        // FilmCarouselStatusComparator, which ranks now-showing films before uncategorized ones
        // and coming-soon films last; the release-date case uses a comparator that takes the
        // categorizer instead. RELEASE_DATE_NEWEST_FIRST_Z_A is not handled, so nothing is added
        // for it, and a null sort order makes the switch throw NullPointerException.
        switch (currentSortOrder) {
            case NONE:
                // fall-through
            case SEQUENCE:
                comparator.add(new FilmCarouselStatusComparator(filmCategorizer));
                comparator.add(new FilmSequenceComparator());
                comparator.add(new FilmTitleAZComparator());
                break;
            case ALPHA_A_Z:
                comparator.add(new FilmCarouselStatusComparator(filmCategorizer));
                comparator.add(new FilmTitleAZComparator());
                break;
            case ALPHA_Z_A:
                comparator.add(new FilmCarouselStatusComparator(filmCategorizer));
                comparator.add(new FilmTitleZAComparator());
                break;
            case RELEASE_DATE_NEWEST_FIRST:
                comparator.add(new FilmReleaseDateDescComparatorRespectingStatus(filmCategorizer));
                comparator.add(new FilmTitleAZComparator());
                break;
        }

        return comparator;
    }

    @Override
    public Comparator<Film> getFilmComparatorForFilmList(FilmSortOrder currentSortOrder, boolean useStatus) {
        CompositeComparator<Film> comparator = new CompositeComparator<>();

        // Unlike the carousel, the alphabetical orders here add no status comparator, so films of
        // every category are mixed together by title alone. NONE and SEQUENCE rank by list
        // category, in the order advance sale, now showing, coming soon, before sequence and
        // title.
        switch (currentSortOrder) {
            case NONE:
                // fall-through
            case SEQUENCE:
                comparator.add(new FilmListStatusComparator(filmCategorizer));
                comparator.add(new FilmSequenceComparator());
                comparator.add(new FilmTitleAZComparator());
                break;
            case ALPHA_A_Z:
                comparator.add(new FilmTitleAZComparator());
                break;
            case ALPHA_Z_A:
                comparator.add(new FilmTitleZAComparator());
                break;
            case RELEASE_DATE_NEWEST_FIRST:
                // useStatus picks between a release-date comparator given the categorizer and one
                // without it; this case and the Z_A case below make the same choice and differ
                // only in the title direction added next.
                comparator.add(useStatus ? new FilmReleaseDateDescComparatorRespectingStatus(filmCategorizer) : new FilmReleaseDateDescComparator());
                comparator.add(new FilmTitleAZComparator());
                break;
            case RELEASE_DATE_NEWEST_FIRST_Z_A:
                comparator.add(useStatus ? new FilmReleaseDateDescComparatorRespectingStatus(filmCategorizer) : new FilmReleaseDateDescComparator());
                comparator.add(new FilmTitleZAComparator());
                break;
        }

        return comparator;
    }

    @Override
    public Comparator<Film> getFilmComparatorForFilmListComingSoon(FilmSortOrder currentSortOrder) {
        CompositeComparator<Film> comparator = new CompositeComparator<>();
        switch (currentSortOrder) {
            case NONE:
                // fall-through
            case SEQUENCE:
                comparator.add(new FilmListStatusComparator(filmCategorizer));
                comparator.add(new FilmSequenceComparator());
                comparator.add(new FilmTitleAZComparator());
                break;
            case ALPHA_A_Z:
                comparator.add(new FilmTitleAZComparator());
                break;
            case ALPHA_Z_A:
                comparator.add(new FilmTitleZAComparator());
                break;

            case RELEASE_DATE_NEWEST_FIRST:
                // Coming-soon lists use an ascending release-date comparator for both release-date
                // orders, whereas the now-showing method uses a descending one.
                comparator.add(new FilmReleaseDateAscComparator());
                comparator.add(new FilmTitleAZComparator());
                break;
            case RELEASE_DATE_NEWEST_FIRST_Z_A:
                comparator.add(new FilmReleaseDateAscComparator());
                comparator.add(new FilmTitleZAComparator());
                break;
        }
        return comparator;
    }

    @Override
    public Comparator<Film> getFilmComparatorForFilmListNowShowing(FilmSortOrder currentSortOrder) {
        CompositeComparator<Film> comparator = new CompositeComparator<>();

        switch (currentSortOrder) {
            case NONE:
                // fall-through
            case SEQUENCE:
                comparator.add(new FilmListStatusComparator(filmCategorizer));
                comparator.add(new FilmSequenceComparator());
                comparator.add(new FilmTitleAZComparator());
                break;
            case ALPHA_A_Z:
                comparator.add(new FilmTitleAZComparator());
                break;
            case ALPHA_Z_A:
                comparator.add(new FilmTitleZAComparator());
                break;
            case RELEASE_DATE_NEWEST_FIRST:
                // Now-showing lists use the descending release-date comparator without the
                // categorizer for both release-date orders.
                comparator.add(new FilmReleaseDateDescComparator());
                comparator.add(new FilmTitleAZComparator());
                break;
            case RELEASE_DATE_NEWEST_FIRST_Z_A:
                comparator.add(new FilmReleaseDateDescComparator());
                comparator.add(new FilmTitleZAComparator());
                break;
        }

        return comparator;
    }

    @Override
    public Comparator<Film> getFilmComparatorForWizardFilmList(FilmSortOrder currentSortOrder) {
        CompositeComparator<Film> comparator = new CompositeComparator<>();

        // Matches the film list with useStatus false, except that RELEASE_DATE_NEWEST_FIRST_Z_A is
        // not listed here, so nothing is added for it.
        switch (currentSortOrder) {
            case NONE:
                // fall-through
            case SEQUENCE:
                comparator.add(new FilmListStatusComparator(filmCategorizer));
                comparator.add(new FilmSequenceComparator());
                comparator.add(new FilmTitleAZComparator());
                break;
            case ALPHA_A_Z:
                comparator.add(new FilmTitleAZComparator());
                break;
            case ALPHA_Z_A:
                comparator.add(new FilmTitleZAComparator());
                break;
            case RELEASE_DATE_NEWEST_FIRST:
                comparator.add(new FilmReleaseDateDescComparator());
                comparator.add(new FilmTitleAZComparator());
                break;
        }

        return comparator;
    }

    @Override
    public Comparator<PurchasableConcession> getPurchasableConcessionComparator() {
        CompositeComparator<PurchasableConcession> comparator = new CompositeComparator<>();
        // As with booking concessions, a single description comparator wrapped in a composite.
        comparator.add(new PurchasableConcessionDescriptionComparator());
        return comparator;
    }


}
