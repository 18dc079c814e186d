/*
 * Builds a real OrderStateImpl around fixed collaborators, then checks three behaviours. Reset
 * issues a new tag and forgets the stored order id. Seat-first ordering caps tickets at the number
 * of selected seats. Seats reported by the server replace the selection while carrying over
 * delivery flags. Every test gets a new order state from newOrderState, but they all share the one
 * orderIdStorage field, so the reset test relies on reading back what OrderStateImpl cleared in
 * that same storage.
 */
package nz.co.garlerex.android.movie.abc.dataprovider.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.google.zxing.BarcodeFormat;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import io.reactivex.Completable;
import io.reactivex.Single;
import nz.co.garlerex.android.movie.abc.appservice.IContextProvider;
import nz.co.garlerex.android.movie.abc.dataprovider.DataProvider;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.EmailField;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.TicketingSettings;
import nz.co.garlerex.android.movie.abc.eventbus.BusWrapper;
import nz.co.garlerex.android.movie.abc.feature.concessions.SelectedConcessions;
import nz.co.garlerex.android.movie.abc.feature.order.Order;
import nz.co.garlerex.android.movie.abc.feature.order.OrderSeatDetail;
import nz.co.garlerex.android.movie.abc.feature.order.OrderTicket;
import nz.co.garlerex.android.movie.abc.feature.ticketlist.TicketRepositoryImpl;
import nz.co.garlerex.android.movie.abc.feature.userSessionManager.SharedPreferencesOrderIdStorage;
import nz.co.garlerex.android.movie.abc.utils.OrderFromServerKt;
import unnamed.SelectedSeat;
import unnamed.Ticket2;
import unnamed.TicketStorage;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrderStateTest {

    /**
     * The same storage instance is handed to the order state and read by the tests, so writes on
     * either side are visible to the other.
     */
    private final SharedPreferencesOrderIdStorage orderIdStorage = new SharedPreferencesOrderIdStorage(
            RuntimeEnvironment.getApplication().getSharedPreferences("order", Context.MODE_PRIVATE));

    /**
     * Each collaborator answers with fixed values, so only OrderStateImpl's own logic decides the
     * results.
     */
    private OrderStateImpl newOrderState() {
        IContextProvider contextProvider = new IContextProvider() {
            @Override public Context getApplicationContext() { return RuntimeEnvironment.getApplication(); }
            // There is never a current activity, so nothing here can depend on one.
            @Override public Activity getCurrentActivity() { return null; }
        };
        // Ticket lookups return an empty list, and every write completes at once without storing
        // anything.
        TicketStorage ticketStorage = new TicketStorage() {
            @Override public Single<List<Ticket2>> getTicketsByOrderId(String orderId) { return Single.just(Collections.emptyList()); }
            @Override public Completable insertTickets(List<Ticket2> tickets) { return Completable.complete(); }
            @Override public Completable removeTickets(List<Ticket2> tickets) { return Completable.complete(); }
            @Override public Completable clearAllTickets() { return Completable.complete(); }
            @Override public Completable clearTicketsForOrder(String orderId) { return Completable.complete(); }
        };
        TicketingSettings settings = new TicketingSettings() {
            @Override public boolean applyBookingFeeToTicketPrice() { return false; }
            @Override public String getBookingIdentifier() { return ""; }
            @Override public EmailField getEmailFieldRequired() { return null; }
            @Override public boolean isCustomerPhoneUsed() { return false; }
            // This 10 is the limit the seat-first test expects before seat-first ordering is
            // turned on.
            @Override public int getMaxTicketsAllowed() { return 10; }
            @Override public boolean shouldDisableRememberThirdPartyTicketCardNumbers() { return false; }
            @Override public boolean shouldUpdateUpcomingBooking() { return false; }
            @Override public BarcodeFormat getBookingBarcodeFormat() { return null; }
            @Override public boolean getAllowLoyaltyPurchasesOnly() { return false; }
            @Override public boolean isStartMyOrderEnabled() { return false; }
        };
        return new OrderStateImpl(new BusWrapper(), new SeatingData(), new DataProvider(), new SelectedConcessions(),
                new OrderStateStorageImpl(contextProvider), orderIdStorage, new TicketRepositoryImpl(ticketStorage), settings);
    }

    @Test
    public void resetStartsANewOrderWithItsOwnInviteTag() {
        OrderStateImpl orderState = newOrderState();
        String firstTag = orderState.getTag();
        // The id is written after the order state is built, so the reset must clear a value that
        // already exists in storage.
        orderIdStorage.setOrderId("order-1");

        orderState.reset(false);

        // A new tag, together with an empty order id, shows that reset begins a fresh order rather
        // than keeping the old one.
        assertNotEquals(firstTag, orderState.getTag());
        assertNull(orderIdStorage.getOrderId());
    }

    @Test
    public void seatFirstOrderingAllowsOneTicketPerSelectedSeat() {
        OrderStateImpl orderState = newOrderState();
        assertEquals(10, orderState.getMaxTicketsAllowed());

        // With seat-first ordering on and no seats selected, the limit falls from the settings
        // value of 10 to 0.
        orderState.setSeatFirstOrdering(true);
        assertEquals(0, orderState.getMaxTicketsAllowed());
        orderState.getSelectedSeats().setSelectedSeats(Arrays.asList(
                new SelectedSeat("A", "1", "STD", false), new SelectedSeat("A", "2", "STD", false)));
        // Two selected seats give a limit of 2, so the cap follows the selection size, not the
        // settings value.
        assertEquals(2, orderState.getMaxTicketsAllowed());
    }

    @Test
    public void seatsFromTheServerReplaceTheSelectionAndKeepDeliveryWhereTheSeatWasSelected() {
        OrderStateImpl orderState = newOrderState();
        // Only the area, row, column and delivery fields are set on this seat, because they are
        // what the server seats are matched against.
        SelectedSeat held = new SelectedSeat();
        held.AreaNumber = 1;
        held.RowIndex = 0;
        held.ColumnIndex = 2;
        held.IsDeliverable = true;
        orderState.getSelectedSeats().setSelectedSeats(Collections.singletonList(held));
        // The first detail repeats the held seat's numbers 0, 2 and 1. The second differs only in
        // having 3 where the first has 2.
        OrderTicket ticket = new OrderTicket(null, Arrays.asList(
                new OrderSeatDetail(0, 2, "A", "3", 1, "STD"), new OrderSeatDetail(0, 3, "A", "4", 1, "STD")));

        OrderFromServerKt.addSeatsFromServer(orderState, new Order("user", "c1", 0, null, Collections.singletonList(ticket), null));

        // The list now has two seats, where one was selected before, so the server seats replaced
        // the selection instead of being added to it.
        List<SelectedSeat> seats = orderState.getSelectedSeats().getSelectedSeats();
        // The label A3 joins the row letter "A" and the seat number "3" from the first detail.
        assertEquals("A3", seats.get(0).SeatLabel);
        assertTrue(seats.get(0).IsDeliverable);
        // The second seat matches no earlier selection, so it starts as not deliverable.
        assertFalse(seats.get(1).IsDeliverable);
    }
}
