/*
 * Ticketing options: fee display, the booking id label, email and phone fields, the ticket cap,
 * card number memory, the booking barcode format, loyalty-only purchases and start-my-order.
 */
package nz.co.garlerex.android.movie.abc.dataprovider.settings;

import com.google.zxing.BarcodeFormat;

public interface TicketingSettings {
    boolean applyBookingFeeToTicketPrice();
    String getBookingIdentifier();
    EmailField getEmailFieldRequired();
    boolean isCustomerPhoneUsed();
    int getMaxTicketsAllowed();
    boolean shouldDisableRememberThirdPartyTicketCardNumbers();
    boolean shouldUpdateUpcomingBooking();
    BarcodeFormat getBookingBarcodeFormat();
    boolean getAllowLoyaltyPurchasesOnly();
    boolean isStartMyOrderEnabled();
}
