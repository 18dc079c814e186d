/*
 * Turns booking tickets into display text by merging tickets that share a description and listing
 * the merged entries in ascending description order. Count lists add up quantities and fill the
 * ticket-count string resource. The price list adds up each description's final price in cents and
 * formats it with the given CurrencyDisplayFormatter. Joined forms put the separator only between
 * entries, and a null ticket list gives an empty result.
 */
package nz.co.garlerex.android.movie.abc.formatting;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.application.StringResources;
import nz.co.garlerex.android.movie.abc.models.BookingTicket;

/**
 * Ticket display formatting
 */
public class TicketDisplayFormatting {

    /**
     * Returns one line per distinct description. For example, "Adult" tickets with quantities 1
     * and 2 plus one "Child" ticket give a count of 3 for Adult, then 1 for Child.
     */
    public static List<String> getListForDisplay(StringResources iStringResources, List<BookingTicket> bookingTickets) {
        List<String> ticketDisplayList = new ArrayList<>();
        if (bookingTickets != null) {
            Map<String, Integer> tickets = new HashMap<>();
            for (BookingTicket ticket : bookingTickets) {
                if (tickets.containsKey(ticket.getDescription())) {
                    tickets.put(ticket.getDescription(), tickets.get(ticket.getDescription()) + ticket.getQuantity());
                } else {
                    tickets.put(ticket.getDescription(), ticket.getQuantity());
                }
            }
            List<String> ticketTypes = new ArrayList<>(tickets.keySet());
            // String's natural order is case-sensitive, so "adult" sorts after "Child". A null
            // description key would throw when compared here.
            Collections.sort(ticketTypes);
            for (int i = 0; i < ticketTypes.size(); i++) {
                String ticketType = ticketTypes.get(i);
                String formattedText = iStringResources.getString(R.string.booking_ticket_count, tickets.get(ticketType), ticketType);
                ticketDisplayList.add(formattedText);
            }
        }

        return ticketDisplayList;
    }


    @Deprecated
    public static String getTicketListForDisplay(Context context, List<BookingTicket> bookingTickets) {
        return getTicketListForDisplay(context, bookingTickets, context.getString(R.string.booking_ticket_separator));
    }

    /**
     * Prices are summed per description, not per ticket, so two "Adult" tickets at 1250 cents each
     * show as one 2500-cent amount. Only the amounts appear, with no description or count.
     */
    public static String getTicketPriceListForDisplay(List<BookingTicket> bookingTickets, CurrencyDisplayFormatter iCurrencyDisplayFormatter, String currencyCode, String separator, Boolean isInclusive) {
        StringBuilder ticketDisplayList = new StringBuilder();
        if (bookingTickets != null) {
            Map<String, Integer> tickets = new HashMap<>();
            for (BookingTicket ticket : bookingTickets) {
                int finalPriceInCents;
                // isInclusive is a Boolean, so a null value throws on unboxing here. It picks
                // which BookingTicket price method supplies the cents.
                if(isInclusive){
                    finalPriceInCents = ticket.calculateFinalPriceInclusiveInCents();
                } else{
                    finalPriceInCents = ticket.calculateFinalPriceInCents();
                }

                if (tickets.containsKey(ticket.getDescription())) {
                    tickets.put(ticket.getDescription(), tickets.get(ticket.getDescription()) + finalPriceInCents);
                } else {
                    tickets.put(ticket.getDescription(), finalPriceInCents);
                }
            }
            List<String> ticketTypes = new ArrayList<>(tickets.keySet());
            Collections.sort(ticketTypes);
            for (int i = 0; i < ticketTypes.size(); i++) {
                String ticketType = ticketTypes.get(i);
                String priceWithCurrencyCode = iCurrencyDisplayFormatter.formatCurrency(currencyCode, tickets.get(ticketType));
                String formattedText = iCurrencyDisplayFormatter.formatCurrency(currencyCode, tickets.get(ticketType));
                ticketDisplayList.append(formattedText);
                // The separator is appended after every entry except the last.
                if (i != ticketTypes.size() - 1) {
                    ticketDisplayList.append(separator);
                }
            }
        }

        return ticketDisplayList.toString();
    }

    public static String getTicketListForDisplay(StringResources iStringResources, List<BookingTicket> bookingTickets) {
        return getTicketListForDisplay(iStringResources, bookingTickets, iStringResources.getString(R.string.booking_ticket_separator));
    }

    /**
     * Leaves the grouping and formatting to getListForDisplay; TextUtils.join then puts the
     * separator only between the lines.
     */
    public static String getTicketListForDisplay(StringResources iStringResources, List<BookingTicket> bookingTickets, String separator) {
        return TextUtils.join(separator, getListForDisplay(iStringResources, bookingTickets));
    }

    @Deprecated
    public static String getTicketListForDisplay(Context context, List<BookingTicket> bookingTickets, String separator) {
        // Repeats getListForDisplay's merging and sorting, but reads the count format through the
        // Context.
        Objects.requireNonNull(context);

        StringBuilder ticketDisplayList = new StringBuilder();
        if (bookingTickets != null) {
            Map<String, Integer> tickets = new HashMap<>();
            for (BookingTicket ticket : bookingTickets) {
                if (tickets.containsKey(ticket.getDescription())) {
                    tickets.put(ticket.getDescription(), tickets.get(ticket.getDescription()) + ticket.getQuantity());
                } else {
                    tickets.put(ticket.getDescription(), ticket.getQuantity());
                }
            }
            List<String> ticketTypes = new ArrayList<>(tickets.keySet());
            Collections.sort(ticketTypes);
            for (int i = 0; i < ticketTypes.size(); i++) {
                String ticketType = ticketTypes.get(i);
                // The count is passed as a String here, whereas getListForDisplay passes the
                // Integer.
                String formattedText = context.getString(R.string.booking_ticket_count,tickets.get(ticketType).toString(),ticketType);
                ticketDisplayList.append(formattedText);
                if (i != ticketTypes.size() - 1) {
                    ticketDisplayList.append(separator);
                }
            }
        }

        return ticketDisplayList.toString();
    }
}
