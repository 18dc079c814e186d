/*
 * Wires the booking screen's view-model and controller interfaces to their implementation classes
 * for Guice, so any class that injects one of these interfaces receives the matching
 * implementation. The bindings are independent of each other, so their order does not matter.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.booking;

import com.google.inject.AbstractModule;

import nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.OrderSummaryViewController;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.OrderSummaryViewControllerImpl;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.OrderSummaryViewModel;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.OrderSummaryViewModelImpl;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.utils.NotDeliverableHelper;

public class BookingModule extends AbstractModule {
    @Override
    public void configure() {
        // An untargeted binding for a concrete class: Guice checks it when the injector is built
        // rather than on first use, and injects the class itself.
        bind(NotDeliverableHelper.class);
        bind(CinemaInformationViewModel.class).to(CinemaInformationViewModelImpl.class);
        bind(LinkedConcessionBookingViewModel.class).to(LinkedConcessionBookingViewModelImpl.class);
        bind(LinkedTicketBookingViewModel.class).to(LinkedTicketBookingViewModelImpl.class);

        bind(BookingFeeViewModel.class).to(BookingFeeViewModelImpl.class);
        bind(PickupViewModel.class).to(PickupViewModelImpl.class);
        bind(TicketsViewModel.class).to(TicketsViewModelImpl.class);
        bind(CinemaUnallocatedSeatsViewModel.class).to(CinemaUnallocatedSeatsViewModelImpl.class);
        bind(PrimaryInfoViewModel.class).to(PrimaryInfoViewModelImpl.class);
        bind(CinemaInformationCollapsedViewModel.class).to(CinemaInformationCollapsedViewModelImpl.class);
        bind(BookingPrepareStatusViewModel.class).to(BookingPrepareStatusViewModelImpl.class);
        bind(InviteViewModel.class).to(InviteViewModelImpl.class);
        // The order summary view model and controller live in the ticketing-flow confirmation
        // package but are bound here with the booking components. Without a scope annotation on
        // the implementation, each injection creates a new instance.
        bind(OrderSummaryViewModel.class).to(OrderSummaryViewModelImpl.class);
        bind(OrderSummaryViewController.class).to(OrderSummaryViewControllerImpl.class);
        bind(SimpleBookingCinemaInformationViewModel.class).to(SimpleBookingCinemaInformationViewModelImpl.class);
        bind(BookingListViewModel.class).to(BookingListViewModelImpl.class);
        bind(InSeatDeliveryFeeViewModel.class).to(InSeatDeliveryFeeViewModelImpl.class);
    }
}
