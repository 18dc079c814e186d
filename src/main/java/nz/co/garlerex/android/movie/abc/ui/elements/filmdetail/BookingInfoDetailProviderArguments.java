/*
 * Carries the booking and currency formatter the factory needs to build a
 * BookingInfoDetailProvider, since that provider, unlike the injected ones, depends on a
 * particular booking.
 */
package nz.co.garlerex.android.movie.abc.ui.elements.filmdetail;

import nz.co.garlerex.android.movie.abc.formatting.CurrencyDisplayFormatter;
import nz.co.garlerex.android.movie.abc.models.Booking;

public class BookingInfoDetailProviderArguments extends DetailProviderArguments {
    public Booking Booking;
    public CurrencyDisplayFormatter CurrencyDisplayFormatting;

    public BookingInfoDetailProviderArguments(Booking booking, CurrencyDisplayFormatter currencyDisplayFormatting)
    {
        // The type is fixed here, so the factory's instanceof check always passes for these
        // arguments.
        super(FilmDetailProviderFactory.FilmDetailProviderType.BookingInfoDetailProvider);
        Booking = booking;
        CurrencyDisplayFormatting = currencyDisplayFormatting;
    }
}
