/*
 * Guice module for the app's data. It binds the order in progress and the booking, message and
 * loyalty stores, each as a single instance. It builds the OrmLite helper and the Room database
 * once and hands out their DAOs. Each cache type is supplied by asking the single DataProvider for
 * it. Because DataProvider and OrderState are singletons, every class injected from here shares
 * the same caches and the same order.
 */
package nz.co.garlerex.android.movie.abc.dataprovider;

import android.content.Context;

import androidx.room.Room;

import com.google.inject.AbstractModule;
import com.google.inject.Provides;
import com.google.inject.Singleton;

import nz.co.garlerex.android.movie.abc.dataprovider.data.BasketManager;
import nz.co.garlerex.android.movie.abc.dataprovider.data.BookingDisplayData;
import nz.co.garlerex.android.movie.abc.dataprovider.data.CardWalletData;
import nz.co.garlerex.android.movie.abc.dataprovider.data.CinemaData;
import nz.co.garlerex.android.movie.abc.dataprovider.data.ClubData;
import nz.co.garlerex.android.movie.abc.dataprovider.data.ConcessionData;
import nz.co.garlerex.android.movie.abc.dataprovider.data.CustomerRatingTypeData;
import nz.co.garlerex.android.movie.abc.dataprovider.data.GenreData;
import nz.co.garlerex.android.movie.abc.dataprovider.data.IBasketManager;
import nz.co.garlerex.android.movie.abc.dataprovider.data.IBookingDisplayData;
import nz.co.garlerex.android.movie.abc.dataprovider.data.IOrderStateService;
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState;
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderStateImpl;
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderStateService;
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderStateStorage;
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderStateStorageImpl;
import nz.co.garlerex.android.movie.abc.dataprovider.data.PersonData;
import nz.co.garlerex.android.movie.abc.dataprovider.data.SeatingData;
import nz.co.garlerex.android.movie.abc.dataprovider.data.SessionData;
import nz.co.garlerex.android.movie.abc.dataprovider.data.SiteGroupData;
import nz.co.garlerex.android.movie.abc.db.BookingCollectionStatusStorage;
import nz.co.garlerex.android.movie.abc.db.BookingCollectionStatusStorageImpl;
import nz.co.garlerex.android.movie.abc.db.BookingStorage;
import nz.co.garlerex.android.movie.abc.db.BookingStorageImpl;
import nz.co.garlerex.android.movie.abc.db.VistaDbHelper;
import nz.co.garlerex.android.movie.abc.db.loyalty.LoyaltyMemberStorage;
import nz.co.garlerex.android.movie.abc.db.loyalty.MemberActivityStorage;
import nz.co.garlerex.android.movie.abc.db.loyalty.SharedPreferencesLoyaltyMemberStorage;
import nz.co.garlerex.android.movie.abc.db.loyalty.SharedPreferencesMemberActivityStorage;
import nz.co.garlerex.android.movie.abc.db.messages.InAppMessageStorage;
import nz.co.garlerex.android.movie.abc.db.messages.InAppMessageStorageImpl;
import nz.co.garlerex.android.movie.abc.feature.bookings.BookingsRepository;
import nz.co.garlerex.android.movie.abc.feature.bookings.BookingsRepositoryImpl;
import nz.co.garlerex.android.movie.abc.feature.userSessionManager.OrderIdStorage;
import nz.co.garlerex.android.movie.abc.feature.userSessionManager.SharedPreferencesOrderIdStorage;
import nz.co.garlerex.android.movie.libStorageRoom.MobileCinemaDatabase;

import unnamed.EntityDao;
import unnamed.SettingDao;
import unnamed.TicketDao;

/**
 * The app's data: the caches that DataProvider holds, the order in progress, and the stores on the
 * device (OrmLite database, Room database, preferences).
 */
public class DataModule extends AbstractModule {

    /**
     * Room keeps the database in a file of this name; a different name would open a new, empty
     * database.
     */
    private static final String ROOM_DATABASE_NAME = "mobileCinemaDatabase.db";

    @Override
    public void configure() {
        // Being a singleton, the one DataProvider serves every provide*Data method below.
        bind(DataProvider.class).in(Singleton.class);
        // One instance behind both names: the application reads what the navigation controller selects.
        bind(BookingDisplayData.class).in(Singleton.class);
        bind(IBookingDisplayData.class).to(BookingDisplayData.class);
        // One OrderState for the whole injector, so each screen of a purchase flow reads and
        // writes the same order.
        bind(OrderState.class).to(OrderStateImpl.class).in(Singleton.class);
        bind(OrderStateStorage.class).to(OrderStateStorageImpl.class).in(Singleton.class);
        bind(IOrderStateService.class).to(OrderStateService.class).in(Singleton.class);
        // Not scoped, so each injection gets a new BasketManager; they all still act on the one
        // OrderState.
        bind(IBasketManager.class).to(BasketManager.class);
        bind(OrderIdStorage.class).to(SharedPreferencesOrderIdStorage.class).in(Singleton.class);

        // A single instance of each store, so no two copies hold separate state over the same
        // storage.
        bind(BookingStorage.class).to(BookingStorageImpl.class).in(Singleton.class);
        bind(BookingsRepository.class).to(BookingsRepositoryImpl.class).in(Singleton.class);
        bind(BookingCollectionStatusStorage.class).to(BookingCollectionStatusStorageImpl.class).in(Singleton.class);
        bind(InAppMessageStorage.class).to(InAppMessageStorageImpl.class).in(Singleton.class);
        bind(LoyaltyMemberStorage.class).to(SharedPreferencesLoyaltyMemberStorage.class).in(Singleton.class);
        bind(MemberActivityStorage.class).to(SharedPreferencesMemberActivityStorage.class).in(Singleton.class);
    }

    /**
     * A single helper for the whole injector, so the OrmLite database is opened through one
     * object.
     */
    @Provides @Singleton
    public VistaDbHelper provideVistaDbHelper(Context context) {
        return new VistaDbHelper(context);
    }

    /**
     * The application context keeps this singleton from holding on to an Activity. After a schema
     * version change with no migration, fallbackToDestructiveMigration drops the tables and
     * recreates them, so their rows are lost.
     */
    @Provides @Singleton
    public MobileCinemaDatabase provideMobileCinemaDatabase(Context context) {
        return Room.databaseBuilder(context.getApplicationContext(), MobileCinemaDatabase.class, ROOM_DATABASE_NAME)
                .fallbackToDestructiveMigration()
                .build();
    }

    /**
     * Not scoped, but every DAO comes from the single database, so each one works on the same
     * file.
     */
    @Provides
    public EntityDao provideCustomerDetailsDao(MobileCinemaDatabase database) {
        return database.customerDao();
    }

    @Provides
    public SettingDao provideSettingDao(MobileCinemaDatabase database) {
        return database.settingDao();
    }

    @Provides
    public TicketDao provideTicketDao(MobileCinemaDatabase database) {
        return database.ticketDao();
    }

    /**
     * The getter runs at each injection, so the value comes from what the single DataProvider
     * holds at that moment.
     */
    @Provides
    public CinemaData provideCinemaData(DataProvider dataProvider) {
        return dataProvider.getCinemaData();
    }

    @Provides
    public SessionData provideSessionData(DataProvider dataProvider) {
        return dataProvider.getSessionData();
    }

    @Provides
    public SeatingData provideSeatingData(DataProvider dataProvider) {
        return dataProvider.getSeatingData();
    }

    @Provides
    public SiteGroupData provideSiteGroupData(DataProvider dataProvider) {
        return dataProvider.getSiteGroupData();
    }

    @Provides
    public CardWalletData provideCardWalletData(DataProvider dataProvider) {
        return dataProvider.getCardWalletData();
    }

    @Provides
    public ClubData provideClubData(DataProvider dataProvider) {
        return dataProvider.getClubData();
    }

    @Provides
    public ConcessionData provideConcessionData(DataProvider dataProvider) {
        return dataProvider.getConcessionData();
    }

    @Provides
    public GenreData provideGenreData(DataProvider dataProvider) {
        return dataProvider.getGenreData();
    }

    @Provides
    public PersonData providePersonData(DataProvider dataProvider) {
        return dataProvider.getPersonData();
    }

    @Provides
    public CustomerRatingTypeData provideCustomerRatingTypeData(DataProvider dataProvider) {
        return dataProvider.getCustomerRatingTypeData();
    }
}
