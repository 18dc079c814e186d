/*
 * Models a film showing as a mutable bean holding ids, the linked cinema and film, times, seating
 * and delivery flags, tickets and seats. Most getters return their fields as set. The cinema and
 * film ids prefer the linked objects, and a few helpers derive answers from the tickets. ID alone
 * gives identity for equals and hashCode, and it breaks ties in ordering.
 */
package nz.co.garlerex.android.movie.abc.models;

import java.util.List;

import org.joda.time.DateTime;

/**
 * One showing of a film at a cinema. Two sessions are equal when their IDs are; the natural order is
 * by showtime, then by ID.
 */
public class Session implements Comparable<Session> {

    /**
     * Public and read or written directly; it has no accessors.
     */
    public String cinemaOperatorCode;

    /**
     * ID alone decides equals, hashCode and the tie-break in compareTo; sessionId is kept
     * separately and plays no part in them.
     */
    private String ID;
    private String sessionId;
    private String cinemaId;
    /**
     * When set with a non-null id, it overrides cinemaId in getCinemaId.
     */
    private Cinema cinema;
    private String filmId;
    /**
     * When set, its id overrides filmId in getFilmId.
     */
    private Film film;
    private DateTime showtime;
    private DateTime endTime;
    private DateTime deliveryEndTime;
    private boolean isAllocatedSeating;
    private boolean hasDeliverableArea;
    private boolean allowChildAdmits;
    private boolean allowTicketSales;
    private String screenName;
    private int screenNumber;
    private String[] attributeShortNames;
    /**
     * Both boxed Integers may be null, so unboxing them needs a check.
     */
    private Integer trailerDuration;
    private Integer seatsAvailable;
    private SoldOutStatus soldOutStatus;
    private InSeatDeliveryFee inSeatDeliveryFee;
    private List<BookingTicket> tickets;
    private List<Seat> seats;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /** The cinema's id, taken from the cinema when one is set. */
    public String getCinemaId() {
        // Example: a cinema with id "7" and a stored cinemaId "3" gives "7"; a cinema with a null
        // id, or no cinema at all, gives "3".
        return cinema != null && cinema.getId() != null ? cinema.getId() : cinemaId;
    }

    public void setCinemaId(String cinemaId) {
        this.cinemaId = cinemaId;
    }

    public Cinema getCinema() {
        return cinema;
    }

    public void setCinema(Cinema cinema) {
        this.cinema = cinema;
    }

    /** The film's id, taken from the film when one is set. */
    public String getFilmId() {
        // A set film always wins, whatever its id; otherwise the stored filmId is returned.
        return film != null ? film.getId() : filmId;
    }

    public void setFilmId(String filmId) {
        this.filmId = filmId;
    }

    public Film getFilm() {
        return film;
    }

    public void setFilm(Film film) {
        this.film = film;
    }

    public DateTime getShowtime() {
        return showtime;
    }

    public void setShowtime(DateTime showtime) {
        this.showtime = showtime;
    }

    public DateTime getEndTime() {
        return endTime;
    }

    public void setEndTime(DateTime endTime) {
        this.endTime = endTime;
    }

    public DateTime getDeliveryEndTime() {
        return deliveryEndTime;
    }

    public void setDeliveryEndTime(DateTime deliveryEndTime) {
        this.deliveryEndTime = deliveryEndTime;
    }

    public boolean getIsAllocatedSeating() {
        return isAllocatedSeating;
    }

    public void setIsAllocatedSeating(boolean isAllocatedSeating) {
        this.isAllocatedSeating = isAllocatedSeating;
    }

    public boolean getHasDeliverableArea() {
        return hasDeliverableArea;
    }

    public void setHasDeliverableArea(boolean hasDeliverableArea) {
        this.hasDeliverableArea = hasDeliverableArea;
    }

    /** Food and drink can be brought to seats of this session. */
    public boolean isDeliverable() {
        // Returns the same flag as getHasDeliverableArea, so setHasDeliverableArea changes both.
        return hasDeliverableArea;
    }

    public boolean getAllowChildAdmits() {
        return allowChildAdmits;
    }

    public void setAllowChildAdmits(boolean allowChildAdmits) {
        this.allowChildAdmits = allowChildAdmits;
    }

    public boolean getAllowTicketSales() {
        return allowTicketSales;
    }

    public void setAllowTicketSales(boolean allowTicketSales) {
        this.allowTicketSales = allowTicketSales;
    }

    public String getScreenName() {
        return screenName;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public int getScreenNumber() {
        return screenNumber;
    }

    public void setScreenNumber(int screenNumber) {
        this.screenNumber = screenNumber;
    }

    public String[] getAttributeShortNames() {
        return attributeShortNames;
    }

    public void setAttributeShortNames(String[] attributeShortNames) {
        this.attributeShortNames = attributeShortNames;
    }

    public Integer getTrailerDuration() {
        return trailerDuration;
    }

    public void setTrailerDuration(Integer trailerDuration) {
        this.trailerDuration = trailerDuration;
    }

    public Integer getSeatsAvailable() {
        return seatsAvailable;
    }

    public void setSeatsAvailable(Integer seatsAvailable) {
        this.seatsAvailable = seatsAvailable;
    }

    public SoldOutStatus getSoldOutStatus() {
        return soldOutStatus;
    }

    public void setSoldOutStatus(SoldOutStatus soldOutStatus) {
        this.soldOutStatus = soldOutStatus;
    }

    public InSeatDeliveryFee getInSeatDeliveryFee() {
        return inSeatDeliveryFee;
    }

    public void setInSeatDeliveryFee(InSeatDeliveryFee inSeatDeliveryFee) {
        this.inSeatDeliveryFee = inSeatDeliveryFee;
    }

    public List<BookingTicket> getTickets() {
        return tickets;
    }

    public void setTickets(List<BookingTicket> tickets) {
        this.tickets = tickets;
    }

    public List<Seat> getSeats() {
        return seats;
    }

    public void setSeats(List<Seat> seats) {
        this.seats = seats;
    }

    /** A session of a food and drink order without tickets. */
    public boolean isConcessionOnly() {
        // A null list and an empty list both count, so a session whose tickets were never set
        // reads as concession only.
        return tickets == null || tickets.isEmpty();
    }

    /** The loyalty points that the tickets of this session cost, each ticket counted by its quantity. */
    public double getTicketLoyaltyPoints() {
        // Example: a ticket line of quantity 2 at 150 points plus one of quantity 1 at 0 points
        // gives 300.0; a null list gives 0.
        double points = 0;
        if (tickets != null) {
            for (BookingTicket ticket : tickets) {
                points += ticket.getLoyaltyPointsCost() * ticket.getQuantity();
            }
        }
        return points;
    }

    @Override
    public int compareTo(Session other) {
        // Joda compares instants, so equal times in different zones tie and fall through to ID.
        if (showtime != null && other.showtime != null) {
            int byTime = showtime.compareTo(other.showtime);
            if (byTime != 0) {
                return byTime;
            }
        } else if (showtime != other.showtime) {
            return showtime == null ? 1 : -1;
        }
        // In the same way, a null ID sorts last, and two null IDs compare equal.
        if (ID == null || other.ID == null) {
            return ID == other.ID ? 0 : (ID == null ? 1 : -1);
        }
        return ID.compareTo(other.ID);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Session)) {
            return false;
        }
        Session other = (Session) o;
        // Two sessions without an ID are equal, and instanceof lets a subclass instance equal a
        // Session with the same ID.
        return ID != null ? ID.equals(other.ID) : other.ID == null;
    }

    @Override
    public int hashCode() {
        // Hashes ID only, to match equals; a null ID hashes to 0.
        return ID != null ? ID.hashCode() : 0;
    }

    @Override
    public String toString() {
        // String concatenation prints null for a missing ID or showtime.
        return "Session " + ID + " at " + showtime;
    }
}
