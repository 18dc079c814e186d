/*
 * Holds the display details of a finished ticket booking, built from cinema, movie, session and
 * order-response data so a screen can show it without those sources. The five-argument constructor
 * passes a null loyalty value to the six-argument one. Crossing Android component boundaries goes
 * through Parcelable: writeToParcel turns the whole object into one JSON string, and CREATOR reads
 * that same string back through Json.parse, so both sides depend on the same JSON form. equals and
 * hashCode cover the same nine fields and leave out movieTitle and the two loyalty strings, so
 * bookings that differ only there compare equal.
 */
package nz.co.garlerex.android.framework.model;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.garlerex.android.framework.service.responses.OrderDetailsResponse;

import nz.co.garlerex.android.movie.abc.models.Cinema;
import nz.co.garlerex.android.movie.mobileApi.json.Json;
import unnamed.LoyaltyPoints;
import unnamed.Movie;
import unnamed.PerformanceSession;
import org.joda.time.DateTime;

/**
 * Serializable booking model object. Can be persisted in {@link android.app.Activity } through bundle.
 */
public class BookingModel implements Parcelable {

    public static final Creator<BookingModel> CREATOR = new Creator<BookingModel>() {
        @Override
        public BookingModel createFromParcel(Parcel in) {
            // Reads back exactly the one JSON string that writeToParcel wrote.
            return Json.parse(in.readString(), BookingModel.class);
        }

        @Override
        public BookingModel[] newArray(int size) {
            return new BookingModel[size];
        }
    };
    public String barcode;
    public String cinemaName;

    public String ticketInfo;
    public String seatInfo;
    public String movieTitle;
    public String parkingInfo;
    public String vistaBookingId;
    public String vistaBookingNumber;
    public DateTime dateTime;
    /**
     * Stays at -1 when the order response carries no member balance, so -1 marks that no balance
     * was given.
     */
    public double memberPointsRemaining = -1;
    /**
     * Both loyalty strings stay null unless loyalty data is passed to the constructor.
     */
    public String loyaltyPointsUsed = null;
    public String loyaltyPointsEarned = null;

    public BookingModel() {
    }

    /**
     * Every argument except loyaltyPoints is dereferenced here, so each must be non-null, as must
     * the order identifiers and the session date.
     */
    public BookingModel(Cinema cinema, Movie movie, String ticketInfo,
                        OrderDetailsResponse orderDetailsResponse,
                        PerformanceSession performanceSession, LoyaltyPoints loyaltyPoints) {
        cinemaName = cinema.getName();
        movieTitle = movie.getTitle();
        this.ticketInfo = ticketInfo;
        seatInfo = OrderDetailsResponse.getSeatInfo(orderDetailsResponse.getPrintStreams());
        barcode = orderDetailsResponse.getBarcode();
        // The cinema description is what fills the parking field.
        parkingInfo = cinema.getDescription();
        vistaBookingId = orderDetailsResponse.getOrderIdentifiers().getVistaBookingId();
        vistaBookingNumber = orderDetailsResponse.getOrderIdentifiers().getVistaBookingNumber();
        dateTime = performanceSession.getDate().toDateTime();

        // use the first balance available
        if (orderDetailsResponse.getMemberBalances() != null && orderDetailsResponse.getMemberBalances().size() > 0) {
            // Reached only when the balance list is non-null and non-empty; otherwise
            // memberPointsRemaining keeps its -1 default.
            memberPointsRemaining = orderDetailsResponse.getMemberBalances().get(0).balance;
        }

        if (loyaltyPoints != null) {
            // Formats to two decimal places in the default locale, so a redeemed value of 12.5
            // becomes "12.50", though some locales write a comma instead of a point.
            loyaltyPointsUsed = String.format("%.2f", loyaltyPoints.pointsRedeemed());
            loyaltyPointsEarned = String.format("%.2f", loyaltyPoints.pointsEarned());
        }
    }

    public BookingModel(Cinema cinema, Movie movie, String ticketInfo,
                        OrderDetailsResponse orderDetailsResponse,
                        PerformanceSession performanceSession) {
        this(cinema, movie, ticketInfo, orderDetailsResponse, performanceSession, null);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Each field is folded in with the 31 multiplier; a null field adds 0, matching equals,
        // which treats two nulls as equal.
        result = prime * result + ((barcode == null) ? 0 : barcode.hashCode());
        result = prime * result + ((cinemaName == null) ? 0 : cinemaName.hashCode());
        result = prime * result + ((dateTime == null) ? 0 : dateTime.hashCode());
        // The double is hashed through its raw bits, folding the high 32 bits into the low 32 by
        // XOR, the same way Double.hashCode does.
        long memberPoints = Double.doubleToLongBits(memberPointsRemaining);
        result = prime * result + (int) (memberPoints ^ (memberPoints >>> 32));
        result = prime * result + ((parkingInfo == null) ? 0 : parkingInfo.hashCode());
        result = prime * result + ((seatInfo == null) ? 0 : seatInfo.hashCode());
        result = prime * result + ((ticketInfo == null) ? 0 : ticketInfo.hashCode());
        result = prime * result + ((vistaBookingId == null) ? 0 : vistaBookingId.hashCode());
        result = prime * result + ((vistaBookingNumber == null) ? 0 : vistaBookingNumber.hashCode());

        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // instanceof also admits subclass instances.
        if (!(obj instanceof BookingModel)) {
            return false;
        }

        BookingModel other = (BookingModel) obj;
        if (barcode == null) {
            if (other.barcode != null) {
                return false;
            }
        } else if (!barcode.equals(other.barcode)) {
            return false;
        }
        if (cinemaName == null) {
            if (other.cinemaName != null) {
                return false;
            }
        } else if (!cinemaName.equals(other.cinemaName)) {
            return false;
        }
        if (dateTime == null) {
            if (other.dateTime != null) {
                return false;
            }
        } else if (!dateTime.equals(other.dateTime)) {
            return false;
        }
        // Comparing bits makes NaN equal NaN but 0.0 differ from -0.0, which keeps equals in step
        // with the bit-based hash.
        if (Double.doubleToLongBits(memberPointsRemaining) != Double
                .doubleToLongBits(other.memberPointsRemaining)) {
            return false;
        }
        if (parkingInfo == null) {
            if (other.parkingInfo != null) {
                return false;
            }
        } else if (!parkingInfo.equals(other.parkingInfo)) {
            return false;
        }
        if (seatInfo == null) {
            if (other.seatInfo != null) {
                return false;
            }
        } else if (!seatInfo.equals(other.seatInfo)) {
            return false;
        }
        if (ticketInfo == null) {
            if (other.ticketInfo != null) {
                return false;
            }
        } else if (!ticketInfo.equals(other.ticketInfo)) {
            return false;
        }
        if (vistaBookingId == null) {
            if (other.vistaBookingId != null) {
                return false;
            }
        } else if (!vistaBookingId.equals(other.vistaBookingId)) {
            return false;
        }

        return vistaBookingNumber == null ? other.vistaBookingNumber == null
                : vistaBookingNumber.equals(other.vistaBookingNumber);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are ignored; the whole booking goes out as one JSON string.
        dest.writeString(Json.serialize(this));

    }
}
