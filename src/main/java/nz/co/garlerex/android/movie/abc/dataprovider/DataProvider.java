/*
 * Holds one instance of each long-lived in-memory data holder and returns that same instance from
 * its getter on every call. Callers share state through these holders: data one screen sets on a
 * holder taken from here is seen by every other caller of the same getter on the same provider.
 * Each holder is created eagerly when the provider is constructed and is never replaced, so a
 * reference obtained earlier stays current for the provider's life.
 */
package nz.co.garlerex.android.movie.abc.dataprovider;

import nz.co.garlerex.android.movie.abc.dataprovider.data.CardWalletData;
import nz.co.garlerex.android.movie.abc.dataprovider.data.CinemaData;
import nz.co.garlerex.android.movie.abc.dataprovider.data.ClubData;
import nz.co.garlerex.android.movie.abc.dataprovider.data.ConcessionData;
import nz.co.garlerex.android.movie.abc.dataprovider.data.CustomerRatingTypeData;
import nz.co.garlerex.android.movie.abc.dataprovider.data.GenreData;
import nz.co.garlerex.android.movie.abc.dataprovider.data.PersonData;
import nz.co.garlerex.android.movie.abc.dataprovider.data.SeatingData;
import nz.co.garlerex.android.movie.abc.dataprovider.data.SessionData;
import nz.co.garlerex.android.movie.abc.dataprovider.data.SiteGroupData;

/**
 * In memory store for keeping the data that is long lived (e.g. non temporary, in memory store) for the app activities.
 */
public class DataProvider {

    /**
     * Every field is initialised here and never reassigned, so no getter on this class returns
     * null.
     */
    private CinemaData mCinemas = new CinemaData();

    private SeatingData mSeatingData = new SeatingData();

    private SiteGroupData mSiteGroupData = new SiteGroupData();

    private CardWalletData mCardWalletData = new CardWalletData();

    private SessionData mSessionData = new SessionData();

    private PersonData mPersonData = new PersonData();

    private GenreData mGenreData = new GenreData();

    private ClubData mClubData = new ClubData();

    private ConcessionData mConcessionData = new ConcessionData();

    /**
     * The field name differs slightly from its getter, getCustomerRatingTypeData, which is the
     * only way to reach it.
     */
    private CustomerRatingTypeData mCustomRatingTypeData = new CustomerRatingTypeData();

    /**
     * Each getter hands out the shared holder itself, so changes a caller makes through it are
     * visible to all other callers.
     */
    public CardWalletData getCardWalletData() {
        return mCardWalletData;
    }

    public CinemaData getCinemaData() {
        return mCinemas;
    }

    public ClubData getClubData() {
        return mClubData;
    }

    public ConcessionData getConcessionData() {
        return mConcessionData;
    }

    public GenreData getGenreData() {
        return mGenreData;
    }

    public PersonData getPersonData() {
        return mPersonData;
    }

    public SeatingData getSeatingData() {
        return mSeatingData;
    }

    public SessionData getSessionData() {
        return mSessionData;
    }

    public SiteGroupData getSiteGroupData() {
        return mSiteGroupData;
    }

    public CustomerRatingTypeData getCustomerRatingTypeData() {
        return mCustomRatingTypeData;
    }
}
