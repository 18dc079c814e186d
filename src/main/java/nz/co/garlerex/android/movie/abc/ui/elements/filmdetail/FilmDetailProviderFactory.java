/*
 * Maps a DetailProviderArguments type to the provider that formats film text for it. Most
 * providers are injected once and the same instance is returned on every call, so they are shared
 * by all callers. The booking provider is the exception: it is built anew from the booking and
 * formatter carried by BookingInfoDetailProviderArguments, together with the factory's own context
 * provider and string resources.
 */
package nz.co.garlerex.android.movie.abc.ui.elements.filmdetail;

import nz.co.garlerex.android.movie.abc.appservice.IContextProvider;
import nz.co.garlerex.android.movie.abc.feature.application.StringResources;

import com.google.inject.Inject;

public class FilmDetailProviderFactory {
    private final TicketSessionDetailProvider ticketSessionDetailProvider;
    private final CinemaDetailProvider cinemaDetailProvider;
    private final DateDetailProvider dateDetailProvider;
    private final GenreDetailProvider genreDetailProvider;
    private final SessionTimeDetailProvider sessionTimeDetailProvider;
    private final SynopsisDetailProvider synopsisDetailProvider;
    private final DefaultDetailProvider defaultDetailProvider;
    /**
     * These two are kept only so the factory can pass them to each new BookingInfoDetailProvider.
     */
    private final IContextProvider contextProvider;
    private final StringResources stringResources;

    @Inject
    public FilmDetailProviderFactory(TicketSessionDetailProvider ticketSessionDetailProvider,
                                     CinemaDetailProvider cinemaDetailProvider,
                                     DateDetailProvider dateDetailProvider,
                                     GenreDetailProvider genreDetailProvider,
                                     SessionTimeDetailProvider sessionTimeDetailProvider,
                                     SynopsisDetailProvider synopsisDetailProvider,
                                     DefaultDetailProvider defaultDetailProvider,
                                     IContextProvider contextProvider,
                                     StringResources stringResources)
    {
        this.ticketSessionDetailProvider = ticketSessionDetailProvider;
        this.cinemaDetailProvider = cinemaDetailProvider;
        this.dateDetailProvider = dateDetailProvider;
        this.genreDetailProvider = genreDetailProvider;
        this.sessionTimeDetailProvider = sessionTimeDetailProvider;
        this.synopsisDetailProvider = synopsisDetailProvider;
        this.defaultDetailProvider = defaultDetailProvider;
        this.contextProvider = contextProvider;
        this.stringResources = stringResources;
    }

    /**
     * Callers choose a provider by the type stored in the arguments, not by the arguments' class,
     * so only the booking case also checks the class.
     */
    public FilmDetailProvider getFilmDetailProvider(DetailProviderArguments args)
    {
        switch(args.filmDetailProviderType)
            {
            case TicketSessionDetailProvider:
                return this.ticketSessionDetailProvider;

            case BookingInfoDetailProvider:
                // Plain DetailProviderArguments carrying the BookingInfoDetailProvider type have
                // no booking to use, so this fails at once instead of building a provider with
                // nothing in it.
                if(!(args instanceof BookingInfoDetailProviderArguments))
                {
                    throw new IllegalStateException("Must use BookingInfoDetailProviderArguments to get instance of BookingInfoDetailProvider");
                }
                BookingInfoDetailProviderArguments arguments = (BookingInfoDetailProviderArguments)args;
                // A new instance on each call, so providers for different bookings never share
                // state.
                return new BookingInfoDetailProvider(arguments.Booking, this.contextProvider, arguments.CurrencyDisplayFormatting, this.stringResources);

            case CinemaDetailProvider:
                return this.cinemaDetailProvider;

            case DateDetailProvider:
                return this.dateDetailProvider;

            case DefaultDetailProvider:
                return this.defaultDetailProvider;

            case GenreDetailProvider:
                return this.genreDetailProvider;

            case SessionTimeDetailProvider:
                return this.sessionTimeDetailProvider;

            case SynopsisDetailProvider:
                return this.synopsisDetailProvider;

            // Every current enum constant has its own case, so this fallback is reached only by a
            // constant added without one.
            default:
                return this.defaultDetailProvider;
        }
    }

    /**
     * Each constant names the provider the factory returns for it.
     */
    public enum FilmDetailProviderType {
        TicketSessionDetailProvider,
        BookingInfoDetailProvider,
        CinemaDetailProvider,
        DateDetailProvider,
        DefaultDetailProvider,
        GenreDetailProvider,
        SessionTimeDetailProvider,
        SynopsisDetailProvider
    }
}
