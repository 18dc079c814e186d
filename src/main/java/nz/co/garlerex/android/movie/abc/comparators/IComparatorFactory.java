package nz.co.garlerex.android.movie.abc.comparators;

import java.util.Comparator;

import nz.co.garlerex.android.movie.abc.adapters.BookingListAdapterUtils.BookingListPurchaseItem;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.FilmSortOrder;
import nz.co.garlerex.android.movie.abc.feature.concessions.PurchasableConcession;
import nz.co.garlerex.android.movie.abc.models.BookingConcession;
import nz.co.garlerex.android.movie.abc.models.Cinema;
import nz.co.garlerex.android.movie.abc.models.Film;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.BookingListComponent;

/**
 * Responsible for providing any commonly used comparators, these can be used with Arrays and ArrayLists.
 */
public interface IComparatorFactory {
    /**
     * Provides a Comparator that can be used to sort a list of Films for the film list.
     *
     * @param sortOrder The object should contain the sort order for the film list.
     * @return The comparator to sort the list of films.
     */
    public Comparator<Film> getFilmComparatorForFilmList(FilmSortOrder sortOrder, boolean isSectioned);

    /**
     * Provides a Comparator that can be used to sort a list of Films for the carousel.
     *
     * @param sortOrder The object should contain the sort order for the film list.
     * @return The comparator to sort the list of films.
     */
    public Comparator<Film> getFilmComparatorForCarousel(FilmSortOrder sortOrder);

    /**
     * Provides a Comparator that can be used to sort the films of the "Now Showing" section of the film list.
     *
     * @param sortOrder The object should contain the sort order for the film list.
     * @return The comparator to sort the list of films.
     */
    public Comparator<Film> getFilmComparatorForFilmListNowShowing(FilmSortOrder sortOrder);

    /**
     * Provides a Comparator that can be used to sort the films of the "Coming Soon" section of the film list.
     *
     * @param sortOrder The object should contain the sort order for the film list.
     * @return The comparator to sort the list of films.
     */
    public Comparator<Film> getFilmComparatorForFilmListComingSoon(FilmSortOrder sortOrder);

    /**
     * Provides a Comparator that can be used to sort a list of Films for the wizard film list.
     *
     * @param sortOrder The object should contain the sort order for the film list.
     * @return The comparator to sort the list of films.
     */
    public Comparator<Film> getFilmComparatorForWizardFilmList(FilmSortOrder sortOrder);

    /**
     * Returns the comparator for booking list purchase items belonging to the given section.
     */
    Comparator<BookingListPurchaseItem> getBookingListItemComparator(BookingListComponent.Section section);

    /**
     * @return The comparator to sort the list of purchasable concessions.
     */
    Comparator<PurchasableConcession> getPurchasableConcessionComparator();

    /**
     * @return The comparator to sort the list of booking concessions.
     */
    Comparator<BookingConcession> getBookingConcessionComparator();

    /**
     * @return The comparator to sort cinemas with regard to favorites.
     */
    Comparator<Cinema> getCinemaFavoriteComparator();
}
