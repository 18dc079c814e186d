/*
 * Wires the purchase flow into Guice by mapping interfaces to implementations. The three state
 * machine configurations are bound under string names, so each injection point selects one by its
 * name. One StateMachineImpl instance stands behind both IStateMachine and IStateMachineActions,
 * so the flow view model and its screens act on the same machine. Bindings marked Singleton are
 * created once per injector. Unscoped view model bindings produce a new instance for each
 * injection.
 */
package nz.co.garlerex.android.movie.abc.purchaseflow;

import com.google.inject.AbstractModule;
import com.google.inject.Singleton;
import com.google.inject.name.Names;

import nz.co.garlerex.android.movie.abc.feature.ColorProviderViewModel;
import nz.co.garlerex.android.movie.abc.feature.IColorProviderViewModel;
import nz.co.garlerex.android.movie.abc.feature.concessions.details.IModifierConcessionDetailViewModel;
import nz.co.garlerex.android.movie.abc.feature.concessions.details.INormalConcessionDetailView;
import nz.co.garlerex.android.movie.abc.feature.concessions.details.IPackageConcessionDetailViewModel;
import nz.co.garlerex.android.movie.abc.feature.concessions.details.IParentConcessionDetailViewModel;
import nz.co.garlerex.android.movie.abc.feature.concessions.details.ModifierConcessionDetailViewModel;
import nz.co.garlerex.android.movie.abc.feature.concessions.details.NormalConcessionDetailViewModel;
import nz.co.garlerex.android.movie.abc.feature.concessions.details.PackageConcessionDetailViewModel;
import nz.co.garlerex.android.movie.abc.feature.concessions.details.ParentConcessionDetailViewModel;
import nz.co.garlerex.android.movie.abc.feature.concessions.seat.SeatMapWidgetViewModel;
import nz.co.garlerex.android.movie.abc.feature.concessions.seat.SeatMapWidgetViewModelImpl;
import nz.co.garlerex.android.movie.abc.feature.gethelp.GetHelpGridItemViewModel;
import nz.co.garlerex.android.movie.abc.feature.gethelp.GetHelpGridItemViewModelImpl;
import nz.co.garlerex.android.movie.abc.feature.gethelp.GetHelpViewModel;
import nz.co.garlerex.android.movie.abc.feature.gethelp.GetHelpViewModelImpl;
import nz.co.garlerex.android.movie.abc.feature.messages.IInAppMessageViewModel;
import nz.co.garlerex.android.movie.abc.feature.messages.InAppMessageViewModel;
import nz.co.garlerex.android.movie.abc.feature.refund.RefundViewModel;
import nz.co.garlerex.android.movie.abc.feature.refund.RefundViewModelImpl;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.DiscountsRepository;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.DiscountsRepositoryImpl;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.BookingConfirmationButtonBarViewModel;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.IBookingConfirmationButtonBarViewModel;
import nz.co.garlerex.android.movie.abc.feature.wallet.CardWalletViewModel;
import nz.co.garlerex.android.movie.abc.feature.wallet.CardWalletViewModelImpl;
import nz.co.garlerex.android.movie.abc.statemachine.FilmStateMachineConfiguration;
import nz.co.garlerex.android.movie.abc.statemachine.FoodAndDrinkStateMachineConfiguration;
import nz.co.garlerex.android.movie.abc.statemachine.IStateMachine;
import nz.co.garlerex.android.movie.abc.statemachine.IStateMachineActions;
import nz.co.garlerex.android.movie.abc.statemachine.IStateMachineConfiguration;
import nz.co.garlerex.android.movie.abc.statemachine.IStateMachineConfigurationFactory;
import nz.co.garlerex.android.movie.abc.statemachine.PurchasesStateMachineConfiguration;
import nz.co.garlerex.android.movie.abc.statemachine.StateMachineConfigurationFactory;
import nz.co.garlerex.android.movie.abc.statemachine.StateMachineImpl;
import nz.co.garlerex.android.movie.abc.statemachine.StateMachineStorage;
import nz.co.garlerex.android.movie.abc.statemachine.StateMachineStorageImpl;
import nz.co.garlerex.android.movie.abc.statemachine.TransitionFactory;
import nz.co.garlerex.android.movie.abc.statemachine.TransitionFactoryImpl;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.BookingConfirmationViewModel;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.BookingDetailConcessionViewModel;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.BookingInfoStartMyOrderViewModel;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.IBookingConfirmationViewModel;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.IBookingDetailConcessionViewModel;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.IBookingInfoStartMyOrderViewModel;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.films.ComingSoonFilmsViewModel;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.films.ComingSoonFilmsViewModelImpl;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.films.NowShowingFilmsViewModel;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.films.NowShowingFilmsViewModelImpl;

public class PurchaseFlowModule extends AbstractModule {

    /**
     * Guice calls this once while building the injector. Two bindings of the same key would make
     * injector creation fail, so each type or name pair appears only once here.
     */
    @Override
    public void configure() {

        // A single TransitionFactoryImpl is shared by every class that injects TransitionFactory.
        bind(TransitionFactory.class).to(TransitionFactoryImpl.class).in(Singleton.class);

        // All three configurations share the key IStateMachineConfiguration and differ only by
        // name. An injection point must carry the matching @Named value: for this one, the literal
        // "FilmStateMachineConfiguration". Without a name, Guice finds no binding for the bare
        // interface.
        bind(IStateMachineConfiguration.class)
                .annotatedWith(Names.named("FilmStateMachineConfiguration"))
                .to(FilmStateMachineConfiguration.class)
                .in(Singleton.class);

        // The name comes from the TAG constant, so an injection point that uses
        // FoodAndDrinkStateMachineConfiguration.TAG stays in step if the tag changes.
        bind(IStateMachineConfiguration.class)
                .annotatedWith(Names.named(FoodAndDrinkStateMachineConfiguration.TAG))
                .to(FoodAndDrinkStateMachineConfiguration.class)
                .in(Singleton.class);

        // Same pattern as the other two, keyed by PurchasesStateMachineConfiguration.TAG.
        bind(IStateMachineConfiguration.class)
                .annotatedWith(Names.named(PurchasesStateMachineConfiguration.TAG))
                .to(PurchasesStateMachineConfiguration.class)
                .in(Singleton.class);

        // The scope sits on the concrete class. The two linked bindings below therefore resolve
        // through it and get this one instance, rather than one machine per interface.
        bind(StateMachineImpl.class).in(Singleton.class);
        // Unscoped links are enough, because Guice follows them to the singleton StateMachineImpl
        // binding.
        bind(IStateMachine.class).to(StateMachineImpl.class);
        bind(IStateMachineActions.class).to(StateMachineImpl.class);

        // A single factory and a single storage are shared, so every component that injects them
        // works on the same stored machine data.
        bind(IStateMachineConfigurationFactory.class).to(StateMachineConfigurationFactory.class).in(Singleton.class);
        bind(StateMachineStorage.class).to(StateMachineStorageImpl.class).in(Singleton.class);

        //View Models

        bind(CardWalletViewModel.class).to(CardWalletViewModelImpl.class);

        // Unlike the view models below, the colour provider is one shared instance, so every
        // holder of it sees the same object.
        bind(IColorProviderViewModel.class).to(ColorProviderViewModel.class).in(Singleton.class);

        // No scope is given here or on the following view model bindings, so each injection or
        // getInstance call builds a fresh object. State kept in one instance is not visible to
        // another.
        bind(IInAppMessageViewModel.class).to(InAppMessageViewModel.class);

        bind(IBookingInfoStartMyOrderViewModel.class).to(BookingInfoStartMyOrderViewModel.class);

        bind(IBookingConfirmationButtonBarViewModel.class).to(BookingConfirmationButtonBarViewModel.class);

        bind(IBookingDetailConcessionViewModel.class).to(BookingDetailConcessionViewModel.class);

        bind(IBookingConfirmationViewModel.class).to(BookingConfirmationViewModel.class);

        bind(RefundViewModel.class).to(RefundViewModelImpl.class);

        bind(GetHelpViewModel.class).to(GetHelpViewModelImpl.class);

        bind(GetHelpGridItemViewModel.class).to(GetHelpGridItemViewModelImpl.class);

        // Callers must request INormalConcessionDetailView to receive
        // NormalConcessionDetailViewModel, because no other key for it is bound here.
        bind(INormalConcessionDetailView.class).to(NormalConcessionDetailViewModel.class);

        bind(IParentConcessionDetailViewModel.class).to(ParentConcessionDetailViewModel.class);

        bind(IPackageConcessionDetailViewModel.class).to(PackageConcessionDetailViewModel.class);

        bind(IModifierConcessionDetailViewModel.class).to(ModifierConcessionDetailViewModel.class);

        bind(NowShowingFilmsViewModel.class).to(NowShowingFilmsViewModelImpl.class);

        bind(ComingSoonFilmsViewModel.class).to(ComingSoonFilmsViewModelImpl.class);

        bind(SeatMapWidgetViewModel.class).to(SeatMapWidgetViewModelImpl.class);

        // Singleton scope makes every view model that injects DiscountsRepository share one
        // DiscountsRepositoryImpl and whatever it holds.
        bind(DiscountsRepository.class).to(DiscountsRepositoryImpl.class).in(Singleton.class);
    }
}
