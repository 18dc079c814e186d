/*
 * Holds one screening session of a booking as plain mutable fields, filled through setters and
 * read through getters, with value equality defined over most of them. equals and hashCode walk
 * the fields in order, and equals returns on the first mismatch. cinemaOperatorCode and
 * inSeatDeliveryFee take part in neither, so two sessions that differ only there are equal and
 * hash alike. Arrays are stored and returned by reference, so changing an array after setting it
 * changes what equals and hashCode see.
 */
package nz.co.garlerex.android.movie.mobileApi.models;

import java.util.Arrays;

import org.joda.time.DateTime;

public class BookingSessionEntity {
    /**
     * Compared in equals by local date-time fields only, so two values with the same wall-clock
     * reading in different zones count as equal.
     */
    private DateTime showtime;

    private BookingFilmEntity film;

    private String screenName;

    /**
     * Compared with Arrays.equals, element by element using each ticket's equals; a null array
     * equals only another null array, never an empty one.
     */
    private BookingTicketEntity[] tickets;

    private BookingSeatEntity[] seats;

    /**
     * Unlike showtime and endTime, equals compares this with DateTime.equals, which also requires
     * the same instant and chronology, including zone.
     */
    private DateTime deliveryEndTime;

    private DateTime endTime;

    private String cinemaOperatorCode;

    private String sessionId;

    /**
     * Primitive, so an unset value reads false and takes part in equals and hashCode as false.
     */
    private boolean hasDeliverableSeats;

    private boolean isAllocatedSeating;

    private InSeatDeliveryFeeEntity inSeatDeliveryFee;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof BookingSessionEntity)) {
            return false;
        }
        // Each field is checked the same way: a null field matches only null on the other side,
        // and a non-null field is compared with the other value, returning false at the first
        // difference.
        BookingSessionEntity other = (BookingSessionEntity) obj;
        if (this.sessionId == null) {
            if (other.sessionId != null) {
                return false;
            }
        } else if (!this.sessionId.equals(other.sessionId)) {
            return false;
        }
        if (this.showtime == null) {
            if (other.showtime != null) {
                return false;
            }
        } else if (other.showtime == null || !this.showtime.toLocalDateTime().equals(other.showtime.toLocalDateTime())) {
            return false;
        }
        if (this.endTime == null) {
            if (other.endTime != null) {
                return false;
            }
        } else if (other.endTime == null || !this.endTime.toLocalDateTime().equals(other.endTime.toLocalDateTime())) {
            return false;
        }
        if (this.film == null) {
            if (other.film != null) {
                return false;
            }
        } else if (!this.film.equals(other.film)) {
            return false;
        }
        if (this.screenName == null) {
            if (other.screenName != null) {
                return false;
            }
        } else if (!this.screenName.equals(other.screenName)) {
            return false;
        }
        if (this.tickets == null) {
            if (other.tickets != null) {
                return false;
            }
        } else if (!Arrays.equals(this.tickets, other.tickets)) {
            return false;
        }
        if (this.seats == null) {
            if (other.seats != null) {
                return false;
            }
        } else if (!Arrays.equals(this.seats, other.seats)) {
            return false;
        }
        // Same null rule as the other fields, written as a conditional: a non-null value delegates
        // to equals, and null requires the other side to be null too.
        if (this.deliveryEndTime != null ? !this.deliveryEndTime.equals(other.deliveryEndTime) : other.deliveryEndTime != null) {
            return false;
        }
        if (this.isAllocatedSeating != other.isAllocatedSeating) {
            return false;
        }
        // This last comparison decides the result once every earlier field has matched.
        return this.hasDeliverableSeats == other.hasDeliverableSeats;
    }

    public String getCinemaOperatorCode() {
        return cinemaOperatorCode;
    }

    public DateTime getDeliveryEndTime() {
        return deliveryEndTime;
    }

    public DateTime getEndTime() {
        return endTime;
    }

    public BookingFilmEntity getFilm() {
        return film;
    }

    public boolean getHasDeliverableSeats() {
        return hasDeliverableSeats;
    }

    public InSeatDeliveryFeeEntity getInSeatDeliveryFee() {
        return inSeatDeliveryFee;
    }

    public boolean getIsAllocatedSeating() {
        return isAllocatedSeating;
    }

    public String getScreenName() {
        return screenName;
    }

    public BookingSeatEntity[] getSeats() {
        return seats;
    }

    public String getSessionId() {
        return sessionId;
    }

    public DateTime getShowtime() {
        return showtime;
    }

    public BookingTicketEntity[] getTickets() {
        return tickets;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Combines fields with the usual chain result = 31 * result + fieldHash, starting from 1,
        // with 0 for a null field; int overflow simply wraps.
        result = prime * result + ((showtime == null) ? 0 : showtime.hashCode());
        result = prime * result + ((film == null) ? 0 : film.hashCode());
        result = prime * result + ((screenName == null) ? 0 : screenName.hashCode());
        // Arrays.hashCode gives 0 for a null array and 1 for an empty one, in line with equals
        // telling the two apart.
        result = prime * result + Arrays.hashCode(tickets);
        result = prime * result + Arrays.hashCode(seats);
        result = prime * result + ((deliveryEndTime != null) ? deliveryEndTime.hashCode() : 0);
        result = prime * result + ((endTime != null) ? endTime.hashCode() : 0);
        // Booleans are boxed so that Boolean.hashCode adds 1231 for true and 1237 for false.
        result = prime * result + ((Boolean)hasDeliverableSeats).hashCode();
        result = prime * result + ((Boolean)isAllocatedSeating).hashCode();
        result = prime * result + ((sessionId == null ? 0 : sessionId.hashCode()));
        return result;
    }

    public void setCinemaOperatorCode(String value) {
        this.cinemaOperatorCode = value;
    }

    public void setDeliveryEndTime(DateTime value) {
        this.deliveryEndTime = value;
    }

    public void setEndTime(DateTime value) {
        this.endTime = value;
    }

    public void setFilm(BookingFilmEntity value) {
        this.film = value;
    }

    public void setHasDeliverableSeats(boolean value) {
        this.hasDeliverableSeats = value;
    }

    public void setInSeatDeliveryFee(InSeatDeliveryFeeEntity value) {
        this.inSeatDeliveryFee = value;
    }

    public void setIsAllocatedSeating(boolean value) {
        this.isAllocatedSeating = value;
    }

    public void setScreenName(String value) {
        this.screenName = value;
    }

    /**
     * Stores the caller's array itself, so later edits to it show up in getSeats, equals and
     * hashCode.
     */
    public void setSeats(BookingSeatEntity[] value) {
        this.seats = value;
    }

    public void setSessionId(String value) {
        this.sessionId = value;
    }

    public void setShowtime(DateTime value) {
        this.showtime = value;
    }

    public void setTickets(BookingTicketEntity[] value) {
        this.tickets = value;
    }
}
