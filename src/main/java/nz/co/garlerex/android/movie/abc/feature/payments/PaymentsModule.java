/*
 * Guice configuration that wires the payment feature: it binds each payment interface to its
 * implementation and pulls in the MasterPass bindings through install. Bindings marked Singleton
 * give one shared instance per injector, so whatever the services, caches, error parser and
 * ExternalPaymentState hold is seen by every class that injects them. Bindings without a scope get
 * a new instance at each injection, and that is how the view models are bound, so each screen or
 * list asking for one receives its own.
 */
package nz.co.garlerex.android.movie.abc.feature.payments;

import com.google.inject.AbstractModule;
import com.google.inject.Singleton;

import nz.co.garlerex.android.movie.abc.feature.giftcard.GiftCardService;
import nz.co.garlerex.android.movie.abc.feature.giftcard.GiftCardServiceImpl;
import nz.co.garlerex.android.movie.abc.feature.payments.braintree.BraintreeKountService;
import nz.co.garlerex.android.movie.abc.feature.payments.braintree.BraintreeKountServiceImpl;
import nz.co.garlerex.android.movie.abc.feature.payments.masterpass.MasterPassModule;
import nz.co.garlerex.android.movie.abc.feature.payments.qantas.models.QantasPointsViewModel;
import nz.co.garlerex.android.movie.abc.feature.payments.qantas.models.QantasPointsViewModelImpl;
import nz.co.garlerex.android.movie.abc.feature.payments.qantas.services.QantasPointsAuthService;
import nz.co.garlerex.android.movie.abc.feature.payments.qantas.services.QantasPointsAuthServiceImpl;
import nz.co.garlerex.android.movie.abc.feature.payments.qantas.services.QantasPointsService;
import nz.co.garlerex.android.movie.abc.feature.payments.qantas.services.QantasPointsServiceImpl;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.DisabledPaymentMethodViewModel;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.IDisabledPaymentMethodViewModel;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.PaymentErrorParser;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.PaymentErrorParserImpl;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.PaymentOptionsListViewModel;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.PaymentOptionsListViewModelImpl;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.customer.CustomerDetailViewModel;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.customer.ICustomerDetailViewModel;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.BraintreePaymentOptionViewModel;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.CreditCardPaymentOptionViewModel;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.GiftCardPaymentOptionViewModel;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.IBraintreePaymentOptionViewModel;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.ICreditCardPaymentOptionViewModel;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.IGiftCardPaymentOptionViewModel;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.ILoyaltyGiftCardPaymentOptionViewModel;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.ILoyaltyPaymentOptionViewModel;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.IMasterpassPaymentOptionViewModel;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.ISavedCardPaymentOptionViewModel;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.LoyaltyGiftCardPaymentOptionViewModel;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.LoyaltyPaymentOptionViewModel;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.MasterpassPaymentOptionViewModel;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.OcbcPaymentOptionViewModel;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.OcbcPaymentOptionViewModelImpl;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.QantasPointsPaymentOptionViewModel;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.QantasPointsPaymentOptionViewModelImpl;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.SavedCardPaymentOptionViewModel;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.WebRedirectPaymentOptionViewModel;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.WebRedirectPaymentOptionViewModelImpl;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.WebRedirectPaymentOptionsCache;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.WebRedirectPaymentOptionsRepository;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.WebRedirectPaymentOptionsRepositoryImpl;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.WebRedirectPaymentOptionsService;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.WebRedirectPaymentOptionsServiceImpl;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.WebRedirectPaymentOptionsStorage;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.total.TotalPartialPaymentViewModel;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.total.TotalPartialPaymentViewModelImpl;

/**
 * Must be installed into the injector before any of these types are requested, and an interface
 * bound here may not be bound again in another installed module, or injector creation fails with a
 * duplicate binding error.
 */
public class PaymentsModule extends AbstractModule {

    /**
     * Guice does not care about the order of these bind calls, because dependencies are resolved
     * when instances are built, not when bindings are declared.
     */
    @Override
    public void configure() {
        // Transit state
        bind(ExternalPaymentState.class).in(Singleton.class);
        // ExternalPaymentState, bound to itself just above, and this parser each exist once per
        // injector, so changing the parser implementation here changes how payment errors are read
        // everywhere it is injected.
        bind(PaymentErrorParser.class).to(PaymentErrorParserImpl.class).in(Singleton.class);

        // Services
        bind(IPaymentService.class).to(PaymentService.class).in(Singleton.class);
        // A singleton like the payment service above, so anything the gift card service holds
        // lives as long as the injector.
        bind(GiftCardService.class).to(GiftCardServiceImpl.class).in(Singleton.class);

        // Adds the MasterPass storage, service and availability bindings. MasterPassService needs
        // the IPaymentService bound above, and Guice finds it whichever module declares it.
        install(new MasterPassModule());

        // View models
        bind(ICreditCardPaymentOptionViewModel.class).to(CreditCardPaymentOptionViewModel.class);
        // Left unscoped like the other option view models, so two places injecting the same option
        // type never share an instance.
        bind(IGiftCardPaymentOptionViewModel.class).to(GiftCardPaymentOptionViewModel.class);
        bind(ISavedCardPaymentOptionViewModel.class).to(SavedCardPaymentOptionViewModel.class);
        bind(ILoyaltyPaymentOptionViewModel.class).to(LoyaltyPaymentOptionViewModel.class);
        bind(IMasterpassPaymentOptionViewModel.class).to(MasterpassPaymentOptionViewModel.class);
        bind(IBraintreePaymentOptionViewModel.class).to(BraintreePaymentOptionViewModel.class);
        bind(QantasPointsPaymentOptionViewModel.class).to(QantasPointsPaymentOptionViewModelImpl.class);
        bind(ILoyaltyGiftCardPaymentOptionViewModel.class).to(LoyaltyGiftCardPaymentOptionViewModel.class);
        bind(IDisabledPaymentMethodViewModel.class).to(DisabledPaymentMethodViewModel.class);
        bind(WebRedirectPaymentOptionViewModel.class).to(WebRedirectPaymentOptionViewModelImpl.class);
        bind(OcbcPaymentOptionViewModel.class).to(OcbcPaymentOptionViewModelImpl.class);
        // The Qantas auth and points services are singletons while the Qantas view model two lines
        // down is not, so every Qantas view model instance talks to the same service instances.
        bind(QantasPointsAuthService.class).to(QantasPointsAuthServiceImpl.class).in(Singleton.class);
        bind(QantasPointsService.class).to(QantasPointsServiceImpl.class).in(Singleton.class);
        bind(QantasPointsViewModel.class).to(QantasPointsViewModelImpl.class);
        bind(ICustomerDetailViewModel.class).to(CustomerDetailViewModel.class);
        // Also unscoped, so each injection gets a separate total partial payment view model.
        bind(TotalPartialPaymentViewModel.class).to(TotalPartialPaymentViewModelImpl.class);

        // View models lists
        bind(PaymentOptionsListViewModel.class).to(PaymentOptionsListViewModelImpl.class);

        //Web redirect payment option
        bind(WebRedirectPaymentOptionsService.class).to(WebRedirectPaymentOptionsServiceImpl.class).in(Singleton.class);

        // Service, repository and storage for web redirect options are all singletons, so the
        // repository always works against the one storage instance for the life of the injector.
        bind(WebRedirectPaymentOptionsRepository.class).to(WebRedirectPaymentOptionsRepositoryImpl.class).in(Singleton.class);

        // Storage is backed by WebRedirectPaymentOptionsCache. Dropping the Singleton scope would
        // hand each consumer its own cache instead of the shared one.
        bind(WebRedirectPaymentOptionsStorage.class).to(WebRedirectPaymentOptionsCache.class).in(Singleton.class);

        //Braintree Service
        bind(BraintreeKountService.class).to(BraintreeKountServiceImpl.class).in(Singleton.class);

    }
}
