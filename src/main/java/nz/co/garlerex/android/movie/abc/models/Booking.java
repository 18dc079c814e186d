/*
 * Holds one booking's data, mostly as public fields, and derives from it a display reference, a
 * cinema, a session by id and a bit-flag type. groupConcessions must run before
 * isDeliveryOnlyConcessionBooking or isPickUpOnlyConcessionBooking, because those two read the
 * delivery and pickup lists that it fills from concessions, and the getters hand out those same
 * lists. equals and hashCode cover the grouped lists as well, so two bookings with the same
 * concessions differ when only one has been grouped.
 */
package nz.co.garlerex.android.movie.abc.models;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.joda.time.DateTime;
import unnamed.Logger;
import unnamed.StringUtils2;

public class Booking {

    public static final int NO_TOTAL_VALUE_AVAILABLE = -1;

    /**
     * Each type value is a separate bit, so types combine with | and are tested with &; a linked
     * concession booking is 0x02 | 0x04 = 0x06.
     */
    public static final int TYPE_UNKNOWN     = 0x00;
    public static final int TYPE_TICKET      = 0x01;
    public static final int TYPE_CONCESSION  = 0x02;
    public static final int FLAG_LINKED      = 0x04;

    /**
     * flag=true lets lint accept OR'd combinations of these constants where BookingType is
     * required, and SOURCE retention keeps the annotation out of the compiled class.
     */
    @IntDef(flag=true, value = {
            TYPE_TICKET, TYPE_CONCESSION, FLAG_LINKED
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface BookingType {}

    public String cinemaId;
    public Customer customer;

    public int bookingSource;

    /**
     * Filled only by groupConcessions, which clears them first; being final, the getters always
     * return these same list objects.
     */
    private final List<BookingConcession> concessionItemsForDelivery = new ArrayList<>();
    private final List<BookingConcession> concessionItemsForPickup = new ArrayList<>();
    /**
     * Source list for groupConcessions; null is treated as having no concessions by
     * groupConcessions, getType and isConcessionOnly.
     */
    public List<BookingConcession> concessions;

    public String barcode;
    public boolean isRefundable;
    public BookingDeliveryInfo deliveryInfo;
    public boolean updated;
    public String paymentTokenType;
    public String LinkedBookingId;
    public List<Session> sessions;
    public Cinema cinema;
    public BookingPrepareStatus prepareStatus;
    public DateTime prepareStatusDate;
    public DateTime expiryDate;

    public boolean hasBeenRefunded;

    public String orderComment;

    public String[] tags;

    public String vistaBookingId;
    public String vistaBookingNumber;
    public int vistaTransNumber;
    public DateTime creationTime;
    public DateTime collectedDate;

    public int totalPurchaseValueCents;
    public int totalSavingsInCents;
    public int bookingFeeCents;
    public String loyaltyMemberId;
    public double loyaltyPointsRedeemed;
    public double loyaltyPointsEarned;
    public double loyaltyPointsBalance;

    public Boolean canSwapSeats;
    public List<String> childBookingIds;

    @Nullable
    public BookingTip bookingTip;

    /**
     * The applicable electronic delivery fees that will be added to this booking.
     */
    public List<InSeatDeliveryFee> inSeatDeliveryFees;

    public String getBookingReference() {
        // A Vista id that starts with "surrogate:" is not shown as the reference, so
        // "surrogate:42" falls back to barcode, which may itself be null.
        if (vistaBookingId != null && !vistaBookingId.startsWith("surrogate:")) {
            return this.vistaBookingId;
        }
        return this.barcode;
    }

    @Nullable
    public Cinema getCinema() {
        // An explicit cinema wins; otherwise a cinema is borrowed only when there is exactly one
        // session, so zero or several sessions give null.
        if (cinema != null) {
            return cinema;
        } else if (sessions != null && sessions.size() == 1) {
            return sessions.get(0).getCinema();
        } else {
            return null;
        }
    }

    public List<BookingConcession> getConcessionItemsForDelivery() {
        return concessionItemsForDelivery;
    }

    public List<BookingConcession> getConcessionItemsForPickup() {
        return concessionItemsForPickup;
    }

    public Session getSession(String sessionId) {
        if (sessions == null) {
            return null;
        }

        // An id that StringUtils2.isEmpty reports as empty picks the first session whenever at
        // least one exists.
        if (StringUtils2.isEmpty(sessionId) && sessions.size() > 0) {
            return sessions.get(0);
        }

        // Ids match case-insensitively; when nothing matches the result is null.
        for (Session session : sessions) {
            if (session.getID().equalsIgnoreCase(sessionId)) {
                return session;
            }
        }

        return null;
    }

    public @Booking.BookingType int getType() {
        // Traces: any session that isn't concession-only gives TYPE_TICKET (1); concession-only
        // sessions with concessions and a non-empty LinkedBookingId give 0x06; no sessions and no
        // concessions give TYPE_UNKNOWN (0); every other path falls through to TYPE_CONCESSION
        // (2).
        if (sessions != null && !sessions.isEmpty()) {
            if (!isConcessionOnly()) {
                return TYPE_TICKET;
            } else if (isLinkedBooking()) {
                return FLAG_LINKED | TYPE_CONCESSION;
            }
        } else if (concessions != null && !concessions.isEmpty()) {
            if (isLinkedBooking()) {
                return TYPE_CONCESSION | FLAG_LINKED;
            }
        } else {
            return TYPE_UNKNOWN;
        }

        return TYPE_CONCESSION;
    }

    /**
     * Splits the concessions into the delivery and pickup lists by their delivery option.
     */
    public void groupConcessions() {
        // Clearing first means a repeated call rebuilds both lists instead of appending
        // duplicates.
        concessionItemsForDelivery.clear();
        concessionItemsForPickup.clear();
        if (concessions == null || concessions.isEmpty()) return;

        for (BookingConcession concession : concessions) {
            // Option 1 goes to delivery and option 2 to pickup; any other value is logged and left
            // out of both lists.
            if (concession.deliveryOption == 1) {
                concessionItemsForDelivery.add(concession);
            } else if (concession.deliveryOption == 2) {
                concessionItemsForPickup.add(concession);
            } else {
                Logger.instance.d("Have unsupport delivery option " + concession.deliveryOption);
            }
        }
    }

    public boolean hasType(@BookingType int type) {
        // Every requested bit must be set: with getType() == 0x06, hasType(TYPE_CONCESSION) checks
        // 0x06 & 0x02 == 0x02 and is true, while hasType(TYPE_TICKET) gets 0 instead of 1 and is
        // false.
        return (getType() & type) == type;
    }

    @Override
    public int hashCode() {

        // Each field hashed here is also compared by equals, so equal bookings get equal hashes;
        // equals also checks cinemaId, which is not hashed.
        int result = Objects.hash(
                this.barcode,
                this.vistaBookingId,
                this.vistaBookingNumber,
                this.vistaTransNumber,
                this.creationTime,
                this.collectedDate,
                this.totalPurchaseValueCents,
                this.totalSavingsInCents,
                this.bookingTip,
                this.bookingFeeCents,
                this.bookingSource,
                this.loyaltyMemberId,
                this.customer,
                this.loyaltyPointsRedeemed,
                this.loyaltyPointsEarned,
                this.loyaltyPointsBalance,
                this.orderComment,
                this.deliveryInfo,
                this.updated,
                this.paymentTokenType,
                this.LinkedBookingId,
                this.cinema,
                this.prepareStatus,
                this.prepareStatusDate,
                this.hasBeenRefunded,
                this.isRefundable,
                this.expiryDate,
                this.sessions,
                this.concessions,
                this.payments,
                this.childBookingIds,
                this.concessionItemsForPickup,
                this.concessionItemsForDelivery);

        // tags is an array, so it is hashed by content through Arrays.hashCode and folded in with
        // the multiplier 31; passed to Objects.hash it would only add its identity hash.
        return 31 * result + Arrays.hashCode(this.tags);
    }

    public boolean isConcessionOnly() {
        // A single session that isn't concession-only makes the result false; with null or empty
        // sessions the answer rests on concessions alone.
        if (sessions != null) {
            for (Session session : sessions) {
                if (!session.isConcessionOnly()) {
                    return false;
                }
            }
        }

        // Even when every session is concession-only, at least one concession must be present for
        // true.
        return concessions != null && !concessions.isEmpty();
    }

    public boolean isCorrupted(){
        // Only the cinema field counts here; a cinema that getCinema could take from a single
        // session does not stop this returning true.
        if (this.cinema == null){
            return true;
        } else return false;
    }

    public boolean isDeliverable() {
        // Passes null as the id, so the first session decides whenever StringUtils2.isEmpty treats
        // null as empty; without sessions the result is false.
        Session session = getSession(null);
        return session != null && session.isDeliverable();
    }

    public boolean isDeliveryOnlyConcessionBooking() {
        // Reads the grouped lists, so the result reflects the last groupConcessions call rather
        // than the current concessions.
        if (!isConcessionOnly()) {
            return false;
        }

        // Concessions for pickup and delivery have been separate.
        // true if pickup empty
        return !concessionItemsForDelivery.isEmpty() && concessionItemsForPickup.isEmpty();
    }

    public boolean isLinkedBooking() {
        // An empty LinkedBookingId counts the same as null.
        return this.LinkedBookingId != null && !this.LinkedBookingId.isEmpty();
    }

    public boolean isPickUpOnlyConcessionBooking() {
        // Like the delivery-only check, this depends on groupConcessions having filled the lists
        // from the current concessions.
        if (!isConcessionOnly()) {
            return false;
        }

        // Concessions for pickup and delivery have been separate.
        // true if pickup not empty
        return concessionItemsForDelivery.isEmpty() && !concessionItemsForPickup.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes means an instance of a subclass never equals a plain Booking.
        if (o == null || getClass() != o.getClass()) return false;

        // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0 for the loyalty points,
        // tags are compared by content through Arrays.equals, and prepareStatus is compared by
        // reference.
        Booking booking = (Booking) o;

        // bookingTip is compared with equals. cinemaId may be null on either
        // booking.
        if (vistaTransNumber != booking.vistaTransNumber
                || totalPurchaseValueCents != booking.totalPurchaseValueCents
                || totalSavingsInCents != booking.totalSavingsInCents
                || !Objects.equals(bookingTip, booking.bookingTip)
                || bookingFeeCents != booking.bookingFeeCents
                || bookingSource != booking.bookingSource
                || Double.compare(booking.loyaltyPointsRedeemed, loyaltyPointsRedeemed) != 0
                || Double.compare(booking.loyaltyPointsEarned, loyaltyPointsEarned) != 0
                || Double.compare(booking.loyaltyPointsBalance, loyaltyPointsBalance) != 0
                || updated != booking.updated
                || hasBeenRefunded != booking.hasBeenRefunded
                || isRefundable != booking.isRefundable
                || !Objects.equals(cinemaId, booking.cinemaId)
                || !Objects.equals(barcode, booking.barcode)
                || !Objects.equals(vistaBookingId, booking.vistaBookingId)
                || !Objects.equals(vistaBookingNumber, booking.vistaBookingNumber)
                || !Objects.equals(creationTime, booking.creationTime)
                || !Objects.equals(collectedDate, booking.collectedDate)
                || !Objects.equals(loyaltyMemberId, booking.loyaltyMemberId)
                || !Objects.equals(customer, booking.customer)
                || !Objects.equals(orderComment, booking.orderComment)
                || !Objects.equals(deliveryInfo, booking.deliveryInfo)
                || !Objects.equals(paymentTokenType, booking.paymentTokenType)
                || !Objects.equals(LinkedBookingId, booking.LinkedBookingId)
                || !Objects.equals(cinema, booking.cinema)
                || prepareStatus != booking.prepareStatus
                || !Objects.equals(prepareStatusDate, booking.prepareStatusDate)
                || !Objects.equals(expiryDate, booking.expiryDate)
                || !Arrays.equals(tags, booking.tags)
                || !Objects.equals(sessions, booking.sessions)
                || !Objects.equals(concessions, booking.concessions)
                || !Objects.equals(payments, booking.payments)
                || !Objects.equals(childBookingIds, booking.childBookingIds)
                || !Objects.equals(concessionItemsForPickup,booking.concessionItemsForPickup)
                || !Objects.equals(concessionItemsForDelivery,booking.concessionItemsForDelivery)) return false;
        return true;
    }

    /**
     * Declared after the methods, yet hashed and compared like the other fields.
     */
    public List<BookingPayment> payments;
}
