/*
 * Builds the text shown for a film within a booking, using only the booking's first session.
 * getFilmDetail stacks lines for the title, the rating if present, the session showtime and a
 * screen-and-seats line, then adds a booking-fee footnote when a fee is charged. getFilmTitle
 * instead lists the ticket counts of that session, such as each ticket type with its quantity. The
 * booking is fixed at construction, so one instance serves one booking.
 */
package nz.co.garlerex.android.movie.abc.ui.elements.filmdetail;

import java.util.List;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.appservice.IContextProvider;
import nz.co.garlerex.android.movie.abc.feature.application.StringResources;
import nz.co.garlerex.android.movie.abc.formatting.CurrencyDisplayFormatter;
import nz.co.garlerex.android.movie.abc.formatting.SeatDisplayFormatting;
import nz.co.garlerex.android.movie.abc.models.Booking;
import nz.co.garlerex.android.movie.abc.models.BookingTicket;
import nz.co.garlerex.android.movie.abc.models.Film;
import nz.co.garlerex.android.movie.abc.models.Seat;
import nz.co.garlerex.android.movie.abc.models.Session;

import unnamed.DateFormatHelper;
import unnamed.StringUtils2;

public class BookingInfoDetailProvider implements FilmDetailProvider {

    private final Booking mBooking;
    private final IContextProvider contextProvider;
    private final CurrencyDisplayFormatter currencyDisplayFormatting;
    private final StringResources stringResources;

    public BookingInfoDetailProvider(Booking booking,
                                     IContextProvider contextProvider,
                                     CurrencyDisplayFormatter currencyDisplayFormatting,
                                     StringResources stringResources) {

        mBooking = booking;
        this.contextProvider = contextProvider;
        this.currencyDisplayFormatting = currencyDisplayFormatting;
        this.stringResources = stringResources;
    }

    @Override
    public String getFilmDetail(Film film) {
        StringBuilder output = new StringBuilder();
        output.append(film.getTitle());
        output.append("\n");

        // An empty rating adds no line at all, not a blank one.
        if (!StringUtils2.isEmpty(film.getRating())) {
            output.append(film.getRating());
            output.append("\n");
        }

        // Flag to determine if we show the separator
        boolean hasValues = false;

        // Figure out which session to show on the UI
        Session session = (mBooking.sessions.size() > 0) ? mBooking.sessions.get(0) : null;
        // With no session, the showtime, screen and seats are all left out and hasValues stays
        // false.
        if (session != null) {
            output.append(DateFormatHelper.formatShowtime(contextProvider.getApplicationContext(), session.getShowtime()));
            output.append("\n");

            // Add the seating information
            if (!StringUtils2.isEmpty(session.getScreenName())) {
                output.append(session.getScreenName());
                hasValues = true;
            }

            List<Seat> seats = session.getSeats();
            if (seats != null && seats.size() > 0) {
                // Separator
                if (hasValues) {
                    // The separator is only needed when a screen name came before the seats; with
                    // seats alone the seat text starts the line.
                    output.append(this.stringResources.getString(R.string.booking_seat_separator));
                } else {
                    hasValues = true;
                }

                // Seat list
                if (seats.size() > 1) {
                    // The plural and singular formats receive the same formatted seat list and
                    // differ only by seat count, more than one versus exactly one.
                    output.append(this.stringResources.getString(R.string.booking_seats_format,
                        SeatDisplayFormatting.getSeatListForDisplay(this.stringResources, seats)));
                } else {
                    output.append(this.stringResources.getString(R.string.booking_seat_format,
                        SeatDisplayFormatting.getSeatListForDisplay(this.stringResources, seats)));
                }
            }
        }

        // Booking fee
        if (mBooking.bookingFeeCents > 0) {
            // The showtime line already ends in a newline, but the screen-and-seats line does not.
            // Ending that line first keeps a blank line before the fee either way:
            // "Showtime\nScreen 1" becomes "Showtime\nScreen 1\n\n* fee", while "Showtime\n"
            // becomes "Showtime\n\n* fee".
            if (hasValues) {
                output.append("\n");
            }
            output.append("\n");

            // Format the booking fee, and inject into string
            String bookingFee = this.currencyDisplayFormatting.formatCurrency((mBooking.cinema != null ? mBooking.cinema.getId() : null), mBooking.bookingFeeCents);
            output.append("* ");
            output.append(this.stringResources.getString(R.string.order_total_booking_fee, bookingFee));
        }

        return output.toString();
    }

    @Override
    public String getFilmTitle(Film film) {
        StringBuilder output = new StringBuilder();

        // Like getFilmDetail, an empty session list is tolerated and gives an empty title.
        if (mBooking.sessions.size() == 0) {
            return output.toString();
        }
        Session session = mBooking.sessions.get(0);

        // Zero-quantity tickets are skipped, and the separator goes before every kept entry except
        // the first, so quantities 2, 0 and 1 give two entries with one separator between them.
        for (BookingTicket t : session.getTickets()) {
            if (t.getQuantity() == 0) {
                continue;
            }
            if (output.length() > 0) {
                output.append(this.stringResources.getString(R.string.booking_ticket_separator));
            }
            output.append(this.stringResources.getString(R.string.booking_ticket_count, t.getQuantity(), t.getDescription()));
        }

        return output.toString();
    }

    @Override
    public int getMaxLines() {
        // Returns 0, the same value GenreDetailProvider returns.
        return 0;
    }
}
