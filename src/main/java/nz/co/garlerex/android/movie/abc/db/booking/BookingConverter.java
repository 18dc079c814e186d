/*
 * Recovers bookings that older app formats kept in SharedPreferences and turns them into Booking
 * objects. convertSmudgeBookings opens the preferences file and must run first, because the
 * preferences handle it stores is what the other methods read. It then rewrites any old
 * pipe-delimited booking string as a JSON array under the newer key, reads that array back and
 * builds one Booking per entry. Cinema, film and session get surrogate ids made from names and
 * showtimes, since the old data has no server ids. deleteSmudgeBookings afterwards blanks the JSON
 * key.
 */
package nz.co.garlerex.android.movie.abc.db.booking;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nz.co.garlerex.android.framework.model.BookingModel;
import nz.co.garlerex.android.movie.abc.feature.bookings.BookingsRepository;
import nz.co.garlerex.android.movie.abc.models.Booking;
import nz.co.garlerex.android.movie.abc.models.BookingSource;
import nz.co.garlerex.android.movie.abc.models.Cinema;
import nz.co.garlerex.android.movie.abc.models.Film;
import nz.co.garlerex.android.movie.abc.models.Seat;
import nz.co.garlerex.android.movie.abc.models.Session;

import org.joda.time.DateTime;
import com.google.inject.Inject;
import unnamed.JsonDeserializer;
import unnamed.JsonSerializer;
import unnamed.StringUtils2;
import org.joda.time.DateTimeZone;

public class BookingConverter {

    /**
     * Holds the oldest format: records separated by '|', each made of eight '~'-separated fields.
     */
    public static final String PREF_ALL_BOOKINGS_4_2 = "all bookings preference";
    /**
     * Holds a JSON array of BookingModel, written either by porting or by the older app itself.
     */
    public static final String PREF_ALL_BOOKINGS_4_3 = "all bookings preference 4.3";
    /**
     * Marks ids derived locally from names or times rather than issued by the server.
     */
    public static final String SURROGATE_ID_PREFIX = "surrogate:";

    private Context mContext;
    /**
     * Stays null until convertSmudgeBookings assigns it.
     */
    private SharedPreferences mSmudgePreferences;
    private BookingsRepository mBookingRepository;

    @Inject
    public BookingConverter(final Context context, final BookingsRepository bookingRepository) {
        mContext = context.getApplicationContext();

        mBookingRepository = bookingRepository;
    }

    /**
     * When createOnly is true, any entry whose vistaBookingId the repository already holds locally
     * is skipped, so repeated runs do not duplicate bookings.
     */
    private List<Booking> convert_4_3_Bookings(final boolean createOnly) {

        final List<Booking> result = new ArrayList<>();

        final List<BookingModel> bookings = load_4_3_Bookings();
        for (final BookingModel existingBooking : bookings) {

            if (createOnly && mBookingRepository.getLocalBooking(existingBooking.vistaBookingId) != null) {
                continue;
            }

            // re-create the stored time in the default time zone
            existingBooking.dateTime = new DateTime(existingBooking.dateTime.getMillis(),
                    DateTimeZone.getDefault());

            final Booking newBooking = new Booking();

            newBooking.barcode = existingBooking.barcode;
            newBooking.vistaBookingId = existingBooking.vistaBookingId;
            newBooking.vistaBookingNumber = existingBooking.vistaBookingNumber;
            // The old formats kept no transaction number, price or loyalty figures, so zero and -1
            // sentinels stand in for unknown values.
            newBooking.vistaTransNumber = 0;
            newBooking.creationTime = new DateTime();
            newBooking.totalPurchaseValueCents = -1;
            newBooking.bookingSource = BookingSource.Converted_4_3_Booking.getValue();
            newBooking.loyaltyPointsBalance = -1.0;
            newBooking.loyaltyPointsEarned = -1.0;
            newBooking.loyaltyPointsRedeemed = -1.0;
            newBooking.sessions = new ArrayList<>();

            final Cinema cinema = new Cinema();
            // The id is derived from the cinema name, so bookings at the same cinema name share
            // one id, "surrogate:" followed by that name.
            cinema.setId(SURROGATE_ID_PREFIX + existingBooking.cinemaName);
            cinema.setName(existingBooking.cinemaName);
            cinema.setParkingInfo(existingBooking.parkingInfo);

            final Film film = new Film(SURROGATE_ID_PREFIX + existingBooking.movieTitle, existingBooking.movieTitle);

            final Session session = new Session();
            // The session id is "surrogate:" plus the showtime formatted as yyyy-MM-dd HH:mm, so
            // bookings at the same minute share an id.
            session.setID(SURROGATE_ID_PREFIX + existingBooking.dateTime.toString("yyyy-MM-dd HH:mm"));
            session.setSessionId(session.getID());
            session.setCinema(cinema);
            session.setFilm(film);
            session.setShowtime(existingBooking.dateTime);
            session.setTickets(new ArrayList<>());
            session.setSeats(new ArrayList<Seat>());

            newBooking.sessions.add(session);

            // Seats are split on commas without trimming: "A1,A2" gives seats "A1" and "A2", while
            // "A1, A2" gives "A1" and " A2".
            if (!StringUtils2.isNullOrEmpty(existingBooking.seatInfo)) {
                final String[] seatNames = existingBooking.seatInfo.split(",");

                for (String seatName : seatNames) {
                    session.getSeats().add(new Seat(seatName));
                }
            }

            result.add(newBooking);
        }
        return result;
    }

    private SharedPreferences getSmudgePreferences() {
        return mSmudgePreferences;
    }

    /**
     * An empty key, unparseable JSON or a null parse result all produce an empty list, so the
     * caller never sees null.
     */
    private ArrayList<BookingModel> load_4_3_Bookings() {
        String bookings = getSmudgePreferences().getString(PREF_ALL_BOOKINGS_4_3, "");
        if (StringUtils2.isNullOrEmpty(bookings)) {
            return new ArrayList<BookingModel>();
        }

        BookingModel[] result = null;
        try {
            result = JsonDeserializer.fromJson(bookings, BookingModel[].class);
        } catch (JsonSyntaxException e) {
            // stored bookings could not be parsed
            return new ArrayList<BookingModel>();
        }

        if (result == null) {
            return new ArrayList<BookingModel>();
        } else {
            // Arrays.asList is fixed-size, so the result is copied into a resizable ArrayList.
            return new ArrayList<BookingModel>(Arrays.asList(result));
        }
    }

    private ArrayList<SmudgeBookingModel> oldBookingStringToOldBookingArray(String bookings) {
        ArrayList<SmudgeBookingModel> vistaBookingModelArray = new ArrayList<SmudgeBookingModel>();

        // The pipe is escaped because split takes a regular expression, where a bare '|' means
        // alternation.
        String[] bookingsArray = bookings.split("\\|");

        for (String booking : bookingsArray) {
            if(bookings.equals("")) {
                break;
            }
            // A record with fewer than eight '~' fields makes the constructor throw
            // ArrayIndexOutOfBoundsException, and a non-numeric booking number throws
            // NumberFormatException.
            SmudgeBookingModel newBookingModel = new SmudgeBookingModel(booking);
            vistaBookingModelArray.add(newBookingModel);
        }

        return vistaBookingModelArray;
    }

    /**
     * Returns at once when the old key is empty, which is also the state this method leaves it in,
     * so each old string is ported at most once.
     */
    private void port_4_2_BookingsTo_4_3_Bookings() {
        SharedPreferences pref = getSmudgePreferences();
        String savedBookings = pref.getString(PREF_ALL_BOOKINGS_4_2, "");
        if(StringUtils2.isNullOrEmpty(savedBookings)) {
            // no old bookings to port
            return;
        }

        // The old booking model is a string of the structure:
        // line1~line2~line3~parkingInfo~barcode~vistaBookingId~vistaBookingNumber~date (yyyy MM dd HH mm)|...

        // first create an array of all the old bookingModels
        ArrayList<SmudgeBookingModel> oldBookingModels = oldBookingStringToOldBookingArray(savedBookings);

        // then port them across as 4.3 bookingModels
        ArrayList<BookingModel> newBookingModels = new ArrayList<BookingModel>();
        for (SmudgeBookingModel oldBookingModel : oldBookingModels) {
            BookingModel newModel = SmudgeBookingModel.buildNewBookingModelFromSmudgeBookingModel(oldBookingModel);
            newBookingModels.add(newModel);
        }

        // then save the data across to the preference
        final String json = JsonSerializer.toJson(newBookingModels);
        // The JSON replaces whatever value the 4.3 key held before.
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PREF_ALL_BOOKINGS_4_3, json);

        // finally reset the preference so we don't add again
        editor.putString(PREF_ALL_BOOKINGS_4_2, "");
        // commit writes both keys together and synchronously, so the port and the clearing of the
        // old key land as one change.
        editor.commit();
    }

    public List<Booking> convertSmudgeBookings(final boolean createOnly) {
        // The preferences file name is "vista" followed by the application's package name.
        final String packageName = "vista" + mContext.getPackageName();
        mSmudgePreferences = mContext.getSharedPreferences(packageName, Context.MODE_PRIVATE);

        port_4_2_BookingsTo_4_3_Bookings();

        final List<Booking> result = convert_4_3_Bookings(createOnly);
        return result;
    }

    /**
     * Blanking the key makes later loads return an empty list.
     */
    public void deleteSmudgeBookings() {
        getSmudgePreferences().edit().putString(PREF_ALL_BOOKINGS_4_3, "").commit();
    }

    /**
     * A booking in the old format stored at key {@link #PREF_ALL_BOOKINGS_4_2}.
     * These are ported to {@link BookingModel} entries stored at key {@link #PREF_ALL_BOOKINGS_4_3}.
     */
    public static class SmudgeBookingModel {

        public String line1;
        public String line2;
        public String line3;
        public String parkingInfo;
        public String barcode;
        public String vistaBookingId;
        public int vistaBookingNumber;
        public String date;
        /**
         * The old string carries no balance, so every ported booking gets -1 in
         * memberPointsRemaining.
         */
        public double balance = -1;

        /**
         * Fields are read by position, indexes 0 to 7; any extra fields are ignored.
         */
        public SmudgeBookingModel(String bookingString){
            String[] bookingParts = bookingString.split("~");
            this.line1 = bookingParts[0];
            this.line2 = bookingParts[1];
            this.line3 = bookingParts[2];
            this.parkingInfo = bookingParts[3];
            this.barcode = bookingParts[4];
            this.vistaBookingId = bookingParts[5];
            this.vistaBookingNumber = Integer.parseInt(bookingParts[6]);
            this.date = bookingParts[7];
        }

        /**
         * Turns one old record into the JSON-era model; cinema name comes from line1, ticket text
         * from line2 and seats from line3.
         */
        public static BookingModel buildNewBookingModelFromSmudgeBookingModel(SmudgeBookingModel oldBookingModel) {
            BookingModel returnModel = new BookingModel();
            returnModel.cinemaName = oldBookingModel.line1;

            String[] line2Parts = oldBookingModel.line2.split(",");
            if (line2Parts.length > 0) {
                // The title is taken as the last comma-separated part of line2, trimmed: "2
                // Adults, Some Film" gives "Some Film".
                returnModel.movieTitle = line2Parts[line2Parts.length - 1].trim();
            }

            returnModel.ticketInfo = oldBookingModel.line2;
            returnModel.seatInfo = oldBookingModel.line3;
            returnModel.barcode = oldBookingModel.barcode;
            returnModel.parkingInfo = oldBookingModel.parkingInfo;
            returnModel.vistaBookingId = oldBookingModel.vistaBookingId;
            returnModel.vistaBookingNumber = String.valueOf(oldBookingModel.vistaBookingNumber);

            // The date must hold five space-separated numbers, year month day hour minute.
            String dateStrings[] = oldBookingModel.date.split(" ");
            int year = Integer.parseInt(dateStrings[0]);
            int month = Integer.parseInt(dateStrings[1]);
            int day = Integer.parseInt(dateStrings[2]);
            int hour = Integer.parseInt(dateStrings[3]);
            int minute = Integer.parseInt(dateStrings[4]);

            // Joda months run from 1 to 12, and the time is built in the device's default zone.
            returnModel.dateTime = new DateTime(year, month, day, hour, minute);

            returnModel.memberPointsRemaining = oldBookingModel.balance;

            return returnModel;
        }
    }
}
