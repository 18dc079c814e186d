/*
 * Carries one screening session's data through plain getters and setters: cinema, film and session
 * ids, start, end and delivery-end times, seating and delivery flags, screen details, attribute
 * names, seat and sold-out counts, an in-seat delivery fee and a trailer duration. Equality is by
 * value over the ids, the three times, the three flags, the screen fields, the attribute array and
 * the two counts. inSeatDeliveryFee, trailerDuration and cinemaOperatorCode play no part in equals
 * or hashCode. hashCode folds a subset of the same fields with the usual multiply-by-31 scheme.
 */
package nz.co.garlerex.android.movie.mobileApi.models;

import java.util.Arrays;

import org.joda.time.DateTime;

public class SessionEntity {
    private String cinemaId;
    private String filmId;
    private String sessionId;
    private DateTime showtime;
    private DateTime endTime;
    private boolean isAllocatedSeating;
    private boolean hasDeliverableArea;
    private boolean allowChildAdmits;
    private String screenName;
    private Integer screenNumber;
    private String[] attributeShortNames;
    private DateTime deliveryEndTime;
    private Integer seatsAvailable;
    private Integer soldoutStatus;
    private InSeatDeliveryFeeEntity inSeatDeliveryFee;
    private Integer trailerDuration;


    /**
     * Public and set directly rather than through an accessor; neither equals nor hashCode reads
     * it, so two sessions that differ only here compare equal.
     */
    public String cinemaOperatorCode;

    @Override
    public boolean equals(Object o) {
        // The same reference short-cuts every field check.
        if (this == o) return true;
        if (o == null) return false;
        // instanceof also admits subclasses of SessionEntity, so a subclass instance can equal a
        // plain one when the compared fields match.
        if (!(o instanceof SessionEntity)) return false;

        final SessionEntity other = (SessionEntity) o;

        // Each reference field follows the same pattern: both null counts as a match, only one
        // null as a mismatch, and otherwise the field's own equals decides.
        if (cinemaId == null) {
            if (other.cinemaId != null) return false;
        } else if (!cinemaId.equals(other.cinemaId)) return false;

        if (filmId == null) {
            if (other.filmId != null) return false;
        } else if (!filmId.equals(other.filmId)) return false;

        if (sessionId == null) {
            if (other.sessionId != null) return false;
        } else if (!sessionId.equals(other.sessionId)) return false;

        // date values are compared by their local date and time
        if (showtime == null) {
            // The other side is null-checked before toLocalDateTime is called. Only the wall-clock
            // value in each DateTime's own zone is compared, so 19:30 in one zone equals 19:30 in
            // another even though they are different instants.
            if (other.showtime != null) return false;
        } else if (other.showtime == null
                || !showtime.toLocalDateTime().equals(other.showtime.toLocalDateTime())) return false;

        if (endTime == null) {
            if (other.endTime != null) return false;
        } else if (other.endTime == null
                || !endTime.toLocalDateTime().equals(other.endTime.toLocalDateTime())) return false;

        // Primitive flags are compared directly, and they read false when never set.
        if (isAllocatedSeating != other.isAllocatedSeating) return false;
        if (hasDeliverableArea != other.hasDeliverableArea) return false;
        if (allowChildAdmits != other.allowChildAdmits) return false;

        if (screenName == null) {
            if (other.screenName != null) return false;
        } else if (!screenName.equals(other.screenName)) return false;

        if (screenNumber == null) {
            if (other.screenNumber != null) return false;
        } else if (!screenNumber.equals(other.screenNumber)) return false;

        // Arrays.equals compares element by element in order, so {"3D", "VIP"} and {"VIP", "3D"}
        // are not equal.
        if (attributeShortNames == null) {
            if (other.attributeShortNames != null) return false;
        } else if (!Arrays.equals(attributeShortNames, other.attributeShortNames)) return false;

        if (deliveryEndTime == null) {
            if (other.deliveryEndTime != null) return false;
        } else if (other.deliveryEndTime == null
                || !deliveryEndTime.toLocalDateTime().equals(other.deliveryEndTime.toLocalDateTime())) return false;

        // The counts take part in equality, so two otherwise identical sessions with 12 and 11
        // seats available are not equal.
        if (seatsAvailable == null) {
            if (other.seatsAvailable != null) return false;
        } else if (!seatsAvailable.equals(other.seatsAvailable)) return false;

        if (soldoutStatus == null) {
            if (other.soldoutStatus != null) return false;
        } else if (!soldoutStatus.equals(other.soldoutStatus)) return false;

        return true;
    }

    /**
     * Returns the stored array itself, so changes the caller makes to it show up in this object
     * and in equals.
     */
    public String[] getAttributeShortNames() {
        return attributeShortNames;
    }

    /**
     * The only method that sets endTime; it stores the value as given.
     */
    public void seEndTime(DateTime endTime){
        this.endTime = endTime;
    }

    /**
     * Keeps the caller's array reference, so later edits to that array change this session.
     */
    public void setAttributeShortNames(String[] attributeShortNames) {
        this.attributeShortNames = attributeShortNames;
    }

    public String getCinemaId() {
        return cinemaId;
    }

    public void setCinemaId(String cinemaId) {
        this.cinemaId = cinemaId;
    }

    public String getFilmId() {
        return filmId;
    }

    public void setFilmId(String filmId) {
        this.filmId = filmId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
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

    public String getScreenName() {
        return this.screenName;
    }

    public void setScreenName(String hallName) {
        this.screenName = hallName;
    }

    public Integer getScreenNumber() {
        return screenNumber;
    }

    public void setScreenNumber(Integer screenNumber) {
        this.screenNumber = screenNumber;
    }

    public boolean getAllowChildAdmits() {
        return this.allowChildAdmits;
    }

    public void setAllowChildAdmits(boolean allowChildAdmits) {
        this.allowChildAdmits = allowChildAdmits;
    }

    public DateTime getDeliveryEndTime() {
        return this.deliveryEndTime;
    }

    public void setDeliveryEndTime(DateTime deliveryEndTime) {
        this.deliveryEndTime = deliveryEndTime;
    }

    public Integer getSeatsAvailable() {
        return seatsAvailable;
    }

    public void setSeatsAvailable(Integer seatsAvailable) {
        this.seatsAvailable = seatsAvailable;
    }

    public Integer getSoldoutStatus() {
        return soldoutStatus;
    }

    public void setSoldoutStatus(Integer soldoutStatus) {
        this.soldoutStatus = soldoutStatus;
    }

    public Integer getTrailerDuration() {
        return trailerDuration;
    }

    public void setTrailerDuration(Integer trailerDuration) {
        this.trailerDuration = trailerDuration;
    }

    public InSeatDeliveryFeeEntity getInSeatDeliveryFee() {
        return inSeatDeliveryFee;
    }

    public void setInSeatDeliveryFee(InSeatDeliveryFeeEntity fee) {
        this.inSeatDeliveryFee = fee;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, with 0 for
        // a null field, so the order of the fields affects the result.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((cinemaId == null) ? 0 : cinemaId.hashCode());
        result = prime * result + ((filmId == null) ? 0 : filmId.hashCode());
        result = prime * result + ((sessionId == null) ? 0 : sessionId.hashCode());
        result = prime * result + ((showtime == null) ? 0 : showtime.hashCode());
        result = prime * result + ((endTime == null) ? 0 : endTime.hashCode());
        // Boolean.hashCode yields 1231 for true and 1237 for false.
        result = prime * result + Boolean.valueOf(isAllocatedSeating).hashCode();
        result = prime * result + Boolean.valueOf(hasDeliverableArea).hashCode();
        result = prime * result + Boolean.valueOf(allowChildAdmits).hashCode();
        result = prime * result + ((screenName == null) ? 0 : screenName.hashCode());
        result = prime * result + ((screenNumber == null) ? 0 : screenNumber.hashCode());
        // Arrays.hashCode already returns 0 for a null array and hashes element by element
        // otherwise, so no null check is needed.
        result = prime * result + Arrays.hashCode(attributeShortNames);
        result = prime * result + ((deliveryEndTime == null) ? 0 : deliveryEndTime.hashCode());
        // seatsAvailable and soldoutStatus are not part of the hash

        return result;
    }

}
