/*
 * Exercises the Room database through its DAOs against an in-memory instance that is built fresh
 * before each test and closed after it, so no test sees another's rows. Territory settings go
 * through TerritorySettingsStorage, customer details go straight through customerDao, and tickets
 * go through TicketStorageImpl. Their Completable, Single and Observable results are waited on
 * with blockingAwait, blockingGet or blockingFirst, so each write has finished before the next
 * assertion reads.
 */
package nz.co.garlerex.android.movie.libStorageRoom;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.room.Room;

import java.util.Arrays;
import java.util.NoSuchElementException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.ScreeningEntity;
import unnamed.TerritorySettingStorageModel;
import unnamed.TerritorySettingsStorage;
import unnamed.Ticket2;
import unnamed.TicketStorageImpl;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MobileCinemaDatabaseTest {

    private MobileCinemaDatabase database;

    @Before
    public void open() {
        // allowMainThreadQueries lets the blocking calls below run on the test thread; without it
        // Room refuses queries on the main thread.
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MobileCinemaDatabase.class)
                .allowMainThreadQueries()
                .build();
    }

    @After
    public void close() {
        database.close();
    }

    @Test
    public void territorySettingsAreStoredAndReadBackPerTerritory() {
        TerritorySettingsStorage storage = new TerritorySettingsStorage(database.settingDao());
        storage.storeSettings(Arrays.asList(
                new TerritorySettingStorageModel("NZ", "{\"vista_currencySymbol\":\"$\"}"),
                new TerritorySettingStorageModel("AU", "{\"vista_currencySymbol\":\"A$\"}")));
        // Storing a list that names AU again is expected to replace AU's settings while NZ keeps
        // its own. A territory that was never stored (US) gives a NoSuchElementException error
        // rather than an empty value.
        storage.storeSettings(Arrays.asList(new TerritorySettingStorageModel("AU", "{}")));

        assertEquals("{\"vista_currencySymbol\":\"$\"}", storage.getSettingsForTerritory("NZ").blockingGet().getSettings());
        assertEquals("{}", storage.getSettingsForTerritory("AU").blockingGet().getSettings());
        storage.getSettingsForTerritory("US").test().assertError(NoSuchElementException.class);
    }

    @Test
    public void customerDetailsAreKeptForTheNextOrder() {
        database.customerDao().insert(new ScreeningEntity("Ann", "Lee", "ann@example.com", "021 555", null));

        // blockingFirst waits for the first emission of the observing stream, which here is the
        // one row just inserted.
        ScreeningEntity stored = database.customerDao().observeAll().blockingFirst();
        assertEquals("Ann", stored.getFirstName());
        assertEquals("ann@example.com", stored.getEmail());

        database.customerDao().deleteAll();
        // After deleteAll the stream is expected to emit nothing at all, not a null or empty
        // value; test() subscribes and assertNoValues checks that.
        database.customerDao().observeAll().test().assertNoValues();
    }

    @Test
    public void chosenTicketsAreStoredPerOrderAndCleared() {
        TicketStorageImpl tickets = new TicketStorageImpl(database.ticketDao());
        Ticket2 adult = new Ticket2("t1", "0001", 1850, null, null, "order-a", null, null);
        Ticket2 child = new Ticket2("t2", "0002", 1200, "B-2", "deal", "order-a", "42", 300);
        Ticket2 other = new Ticket2("t3", "0001", 1850, null, null, "order-b", null, null);
        // Two tickets belong to order-a and one to order-b, so the order-scoped reads and clears
        // below can show that order-b is left alone. The list comparisons rely on Ticket2 equality
        // and on reads returning tickets in the order they were inserted.
        tickets.insertTickets(Arrays.asList(adult, child, other)).blockingAwait();

        assertEquals(Arrays.asList(adult, child), tickets.getTicketsByOrderId("order-a").blockingGet());
        tickets.removeTickets(Arrays.asList(adult)).blockingAwait();
        assertEquals(Arrays.asList(child), tickets.getTicketsByOrderId("order-a").blockingGet());
        tickets.clearTicketsForOrder("order-a").blockingAwait();
        assertEquals(0, tickets.getTicketsByOrderId("order-a").blockingGet().size());
        assertEquals(Arrays.asList(other), tickets.getTicketsByOrderId("order-b").blockingGet());
        // Unlike clearTicketsForOrder, this removes the tickets of every order, which is why
        // order-b reads back empty afterwards.
        tickets.clearAllTickets().blockingAwait();
        assertEquals(0, tickets.getTicketsByOrderId("order-b").blockingGet().size());
    }
}
