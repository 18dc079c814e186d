/*
 * Holds the order being built during a purchase flow, with its film, cinema, session, tickets,
 * seats, concessions, customer details, fees and totals. DataModule binds it to OrderStateImpl as
 * a singleton, so every screen and helper shares one order; BasketManager clears concessions
 * through getSelectedConcessions. Changes are pushed through three streams:
 * getSelectedTicketsObservable carries the ticket list, getOrderStateReset signals a reset, and
 * getOcbcPaymentCompleted carries the payment status. Amounts are in cents, some as int and some
 * as long, and points are floating point.
 */
package nz.co.garlerex.android.movie.abc.dataprovider.data;

import androidx.annotation.NonNull;

import com.google.common.collect.ImmutableList;

import org.joda.time.DateTime;

import java.util.List;

import io.reactivex.Observable;
import kotlin.Unit;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UserSettings;
import nz.co.garlerex.android.movie.abc.feature.concessions.SelectedConcessions;
import nz.co.garlerex.android.movie.abc.feature.ticketlist.Ticket;
import nz.co.garlerex.android.movie.abc.models.BookingTagInfo;
import nz.co.garlerex.android.movie.abc.models.Customer;
import nz.co.garlerex.android.movie.abc.models.InSeatDeliveryFee;
import nz.co.garlerex.android.movie.abc.models.Seat;
import nz.co.garlerex.android.movie.abc.models.SelectedSeats;
import nz.co.garlerex.android.movie.abc.models.Session;
import nz.co.garlerex.android.movie.abc.purchaseflow.ISavedPurchaseFlowStateProvider;
import nz.co.garlerex.android.movie.abc.statemachine.StateMachineFlowType;

/**
 * The order being built: film, cinema, session, tickets, seats, concessions, customer details and
 * totals, kept while the user goes through a purchase flow.
 */
public interface OrderState {

    /**
     * There are only two values, so the stream from getOcbcPaymentCompleted carries IDLE or
     * COMPLETED and nothing else.
     */
    enum OcbcPaymentStatus {
        IDLE,
        COMPLETED
    }

    void addTicket(Ticket ticket);
    void addTicketChangeListener(TicketChangeListener ticketChangeListener);
    void addTickets(List<Ticket> tickets);
    void calculateOrderTotal();
    void clearTickets();
    void completeOcbcPayment();
    /**
     * Returns an OrderState, so the call can be chained.
     */
    OrderState createNewOrder(boolean isLoggedIn);
    boolean getAcceptedTermsAndConditions();
    int getBookingFeeInCents();
    long getBookingFeeOrOverrideInCents();
    String getBookingId();
    String getCinemaId();
    int getConcessionDeliveryMode();
    List<Seat> getConfirmedSeatsInOrder();
    String getCurrentCinemaOperator();
    StateMachineFlowType getCurrentFlowType();
    DateTime getCurrentlySelectedDate();
    Customer getCustomerDetails();
    String getCustomerEmail();
    String getCustomerFirstName();
    String getCustomerLastName();
    String getCustomerPhoneNumber();
    String getFilmId();
    BookingTagInfo getFriendsBookingInfo();
    /**
     * Guava's ImmutableList throws on any change, so a caller that gets its seats here cannot
     * alter the order through the list.
     */
    ImmutableList<Seat> getImmutableConfirmedSeatsInOrder();
    String getIndexingSessionId();
    String getLinkedBookingId();
    String getLinkedBookingSessionId();
    float getLoyaltyPointsSpent();
    int getMaxTicketsAllowed();
    /**
     * Subscribers receive OcbcPaymentStatus values, not a boolean.
     */
    Observable<OcbcPaymentStatus> getOcbcPaymentCompleted();
    String getOrderComment();
    String getOrderId();
    int getOrderSavingInCents();
    /**
     * Unit carries no data: subscribers learn only that a reset happened and must read the fields
     * again.
     */
    Observable<Unit> getOrderStateReset();
    DateTime getOrderTimeOutDateTime();
    int getOrderTotalInCents();
    /**
     * These totals are long, while getOrderTotalInCents is int. An int caps at 2,147,483,647
     * cents, about 21.4 million whole units, so the long totals have room to add fees beyond that.
     */
    long getOrderTotalInCentsIncludingAllFees();
    long getOrderTotalInCentsIncludingBookingFee();
    long getOrderTotalInCentsIncludingOverrideFeeOnly();
    double getOrderTotalPoints();
    int getOrderTotalWithBookingFeeInCents();
    boolean getPrompted3dGlassesAlready();
    ISavedPurchaseFlowStateProvider.SavedPurchaseFlowState getSavedPurchaseFlowState();
    /**
     * BasketManager.clearBasketPartial calls clear on the object returned here.
     */
    SelectedConcessions getSelectedConcessions();
    SelectedSeats getSelectedSeats();
    Session getSelectedSession();
    List<Ticket> getSelectedTickets();
    Observable<List<Ticket>> getSelectedTicketsObservable();
    InSeatDeliveryFee getSessionBasedInSeatDeliveryFee();
    String getTag();
    String getTicketingSessionId();
    long getTipInCents();
    String getZipCode();
    boolean hasSelectedTickets();
    boolean isCustomerPopulatedThroughLoyalty();
    boolean isFoodAndDrinkFlow();
    boolean isFoodAndDrinkFromExistingBooking();
    boolean isOrderDeliverable();
    boolean isOrderInProgress();
    boolean isOrderInProgressAndUserHasAtLeastOneTicketOrConcessionOrSeat();
    boolean isSeatFirstOrdering();
    /**
     * userSettings must not be null; the result is an OrderState, so the call can be chained.
     */
    OrderState populateCustomerDetails(@NonNull UserSettings userSettings);
    void removeTicket(Ticket ticketToBeRemoved);
    void removeTickets(List<Ticket> tickets);
    void reset(boolean isLoggedIn);
    void resetOcbcPayment();
    void resetSelectedSession();
    void restoreState();
    void saveState();
    void setAcceptedTermsAndConditions(boolean acceptedTermsAndConditions);
    void setBookingFeeInCents(int bookingFeeInCents);
    void setBookingId(String bookingId);
    void setCinemaId(String cinemaId);
    void setConcessionDeliveryMode(int concessionDeliveryMode);
    /**
     * The seat list must not be null; pass an empty list to have no seats.
     */
    void setConfirmedSeatsInOrder(@NonNull List<Seat> confirmedSeats);
    void setCurrentCinemaOperator(String currentCinemaOperator);
    /**
     * The flow type must not be null.
     */
    void setCurrentFlowType(@NonNull StateMachineFlowType stateMachineFlowType);
    void setCurrentlySelectedDate(DateTime currentlySelectedDate);
    void setCustomerEmail(String customerEmail);
    void setCustomerFirstName(String customerFirstName);
    void setCustomerLastName(String customerLastName);
    void setCustomerPhoneNumber(String customerPhoneNumber);
    void setCustomerPopulatedThroughLoyalty(boolean customerPopulatedThroughLoyalty);
    void setFilmId(String filmId);
    void setFriendsBookingInfo(BookingTagInfo friendsBookingInfo);
    void setIndexingSessionId(String indexingSessionId);
    void setLinkedBookingId(String bookingId);
    void setLinkedBookingSessionId(String sessionId);
    void setLoggedIn(boolean isLoggedIn);
    void setLoyaltyPointsSpent(float mLoyaltyPointsSpent);
    void setOrderComment(String orderComment);
    void setOrderId(String orderId);
    void setOrderTimeOutDateTime(DateTime dateTime);
    void setPrompted3dGlassesAlready(boolean prompted3DGlassesAlready);
    void setSavedPurchaseFlowState(ISavedPurchaseFlowStateProvider.SavedPurchaseFlowState savedPurchaseFlowState);
    void setSeatFirstOrdering(boolean seatFirstOrdering);
    void setSelectedSeats(SelectedSeats selectedSeats);
    /**
     * The session must not be null; resetSelectedSession is the separate call for clearing it.
     */
    void setSelectedSession(@NonNull Session session);
    void setSelectedTickets(List<Ticket> tickets);
    void setSessionBasedInSeatDeliveryFee(InSeatDeliveryFee sessionBasedInSeatDeliveryFee);
    void setTicketingSessionId(String ticketingSessionId);
    void setTipInCents(long mTipInCents);
    void setZipCode(String zipCode);
}
