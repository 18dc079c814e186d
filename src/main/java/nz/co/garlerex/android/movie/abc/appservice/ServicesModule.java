/*
 * Guice module that maps each service interface to one implementation, all in Singleton scope, so
 * every injection point within one injector shares the same instance.
 */
package nz.co.garlerex.android.movie.abc.appservice;

import com.google.inject.AbstractModule;
import com.google.inject.Singleton;

/**
 * Binds the app services of this package to their implementations, one shared instance each.
 */
public class ServicesModule extends AbstractModule {

    /**
     * Binding any of these interfaces a second time, here or in another module installed in the
     * same injector, makes Guice refuse to create the injector.
     */
    @Override
    protected void configure() {
        bind(BookingService.class).to(BookingServiceImpl.class).in(Singleton.class);
        bind(IBookingCollectionService.class).to(BookingCollectionService.class).in(Singleton.class);
        bind(IBookingManipulationService.class).to(BookingManipulationService.class).in(Singleton.class);
        bind(IBookingTransformationService.class).to(BookingTransformationService.class).in(Singleton.class);
        bind(CinemaService.class).to(DefaultCinemaService.class).in(Singleton.class);
        bind(FeeService.class).to(FeeServiceImpl.class).in(Singleton.class);
        bind(IBusinessCalendar.class).to(BusinessCalendar.class).in(Singleton.class);
        bind(IDateFormatProvider.class).to(DateFormatProvider.class).in(Singleton.class);
        bind(IErrorFactory.class).to(ErrorFactory.class).in(Singleton.class);
        // InAppMessageServiceImpl needs MobileApi, ConnectivitySettings, InAppMessageMapper and
        // InAppMessageStorage from the injector, since this module binds none of them.
        bind(InAppMessageService.class).to(InAppMessageServiceImpl.class).in(Singleton.class);
        bind(INotificationInfoCollectionService.class).to(NotificationInfoCollectionService.class).in(Singleton.class);
        bind(LoyaltyService.class).to(DefaultLoyaltyService.class).in(Singleton.class);
        // As a singleton, the one PromiseManagerImpl holds pending promises for the whole app, so
        // a key added by one caller is visible to every other.
        bind(PromiseManager.class).to(PromiseManagerImpl.class).in(Singleton.class);
        bind(SeatMapRepository.class).to(SeatMapRepositoryImpl.class).in(Singleton.class);
        bind(SessionService.class).to(DefaultSessionService.class).in(Singleton.class);
        // Swapping an implementation means changing only the to(...) target; callers keep
        // injecting the interface.
        bind(VistaClock.class).to(VistaClockImpl.class).in(Singleton.class);
    }
}
