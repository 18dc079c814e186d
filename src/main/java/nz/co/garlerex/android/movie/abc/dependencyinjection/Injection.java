/*
 * Builds the app's Guice injector from the full set of feature and core modules the first time
 * getInjector is called, and keeps it in a static field for every later call.
 * initialiseInjectorForTesting overwrites that field with an injector built only from
 * TestPromisesModule. If it runs before getInjector, the full module set is never built. If it
 * runs afterwards, the full injector is dropped and later lookups see only the test bindings.
 */
package nz.co.garlerex.android.movie.abc.dependencyinjection;

import com.google.inject.Guice;
import com.google.inject.Injector;

import nz.co.garlerex.android.movie.abc.alerts.AlertModule;
import nz.co.garlerex.android.movie.abc.appservice.ServicesModule;
import nz.co.garlerex.android.movie.abc.appservice.mappers.MapperModule;
import nz.co.garlerex.android.movie.abc.binding.BindingModule;
import nz.co.garlerex.android.movie.abc.cache.CacheModule;
import nz.co.garlerex.android.movie.abc.dataprovider.DataModule;
import nz.co.garlerex.android.movie.abc.dataprovider.SettingsModule;
import nz.co.garlerex.android.movie.abc.db.booking.MigrationModule;
import nz.co.garlerex.android.movie.abc.feature.advertising.AdvertisingModule;
import nz.co.garlerex.android.movie.abc.feature.application.ApplicationModule;
import nz.co.garlerex.android.movie.abc.feature.collapsingtoolbar.CollapsingToolbarModule;
import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionModule;
import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionsServicesModule;
import nz.co.garlerex.android.movie.abc.feature.deals.DealModule;
import nz.co.garlerex.android.movie.abc.feature.feedback.FeedbackModule;
import nz.co.garlerex.android.movie.abc.feature.films.FilmModule;
import nz.co.garlerex.android.movie.abc.feature.filter.FilterModule;
import nz.co.garlerex.android.movie.abc.feature.footer.FooterModule;
import nz.co.garlerex.android.movie.abc.feature.homepage.HomePageModule;
import nz.co.garlerex.android.movie.abc.feature.login.LoginModule;
import nz.co.garlerex.android.movie.abc.feature.loyalty.login.LoyaltyLoginModule;
import nz.co.garlerex.android.movie.abc.feature.loyalty.signup.LoyaltySignupModule;
import nz.co.garlerex.android.movie.abc.feature.loyalty.updatemember.LoyaltyUpdateMemberModule;
import nz.co.garlerex.android.movie.abc.feature.loyalty.updatepassword.LoyaltyUpdatePasswordModule;
import nz.co.garlerex.android.movie.abc.feature.loyaltymessage.LoyaltyModule;
import nz.co.garlerex.android.movie.abc.feature.multiterritory.TerritoryModule;
import nz.co.garlerex.android.movie.abc.feature.payments.PaymentsModule;
import nz.co.garlerex.android.movie.abc.feature.paywithpoints.PayWithPointModule;
import nz.co.garlerex.android.movie.abc.feature.pushnotification.PushModule;
import nz.co.garlerex.android.movie.abc.feature.pushnotification.TrackModule;
import nz.co.garlerex.android.movie.abc.feature.ratings.RatingsModule;
import nz.co.garlerex.android.movie.abc.feature.seatfirstflow.SeatFirstModule;
import nz.co.garlerex.android.movie.abc.feature.seatmap.SeatMapModule;
import nz.co.garlerex.android.movie.abc.feature.seatswap.SeatSwapModule;
import nz.co.garlerex.android.movie.abc.feature.sessions.SessionsModule;
import nz.co.garlerex.android.movie.abc.feature.socialsignon.SocialSignOnModule;
import nz.co.garlerex.android.movie.abc.feature.ticketlist.TicketListModule;
import nz.co.garlerex.android.movie.abc.feature.tip.AddTipModule;
import nz.co.garlerex.android.movie.abc.feature.upgrades.UpgradeModule;
import nz.co.garlerex.android.movie.abc.feature.watchlist.WatchlistModule;
import nz.co.garlerex.android.movie.abc.formatting.FormattingModule;
import nz.co.garlerex.android.movie.abc.promises.PromisesModule;
import nz.co.garlerex.android.movie.abc.promises.TestPromisesModule;
import nz.co.garlerex.android.movie.abc.purchaseflow.PurchaseFlowModule;
import nz.co.garlerex.android.movie.abc.search.SearchModule;
import nz.co.garlerex.android.movie.abc.service.restdata.headers.HeadersModule;
import nz.co.garlerex.android.movie.abc.states.ListStatesModule;
import nz.co.garlerex.android.movie.abc.ui.activities.ActivityModule;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.BookingModule;
import nz.co.garlerex.android.movie.abc.ui.services.UiServicesModule;
import nz.co.garlerex.android.movie.abc.ui.utils.HelpersModule;

import unnamed.CommonModule;
import unnamed.CoreModule;
import unnamed.EagerSingletonModule;
import unnamed.ExtensionModule;
import unnamed.GlobalModule;
import unnamed.SharedModule;
import unnamed.SupplementaryModule;

/**
 * Holds the application-wide Guice injector, created lazily on first use.
 */
public class Injection
{
    /**
     * Null until the first getInjector or initialiseInjectorForTesting call; once set, getInjector
     * never rebuilds it.
     */
    private static Injector sInjector;

    public static Injector getInjector()
    {
        // Because of this null check, the first caller pays the cost of configuring every module,
        // and each later call returns that same injector.
        if (sInjector == null)
        {
            initialiseInjector();
        }

        return sInjector;
    }

    private static void initialiseInjector()
    {
        // Guice configures all these modules together before it resolves any binding, so a binding
        // may depend on one declared in another module regardless of where either sits in this
        // list. A type bound in two modules, or a required dependency bound in none, fails here
        // with a CreationException on the first getInjector call rather than at the point of use.
        sInjector = Guice.createInjector(
                new SettingsModule(),
                new ActivityModule(),
                new CacheModule(),
                new ListStatesModule(),
                new DataModule(),
                new MapperModule(),
                new ServicesModule(),
                new MigrationModule(),
                new LoyaltyModule(),
                new ApplicationModule(),
                new CollapsingToolbarModule(),
                new PushModule(),
                new UpgradeModule(),
                new AdvertisingModule(),
                new SocialSignOnModule(),
                new LoyaltySignupModule(),
                new LoyaltyLoginModule(),
                new LoyaltyUpdateMemberModule(),
                new LoyaltyUpdatePasswordModule(),
                new HelpersModule(),
                new FormattingModule(),
                new PaymentsModule(),
                new LoginModule(),
                new TrackModule(),
                new ConcessionModule(),
                new RatingsModule(),
                new FilterModule(),
                new FeedbackModule(),
                new AlertModule(),
                new BindingModule(),
                new PurchaseFlowModule(),
                new SessionsModule(),
                new FooterModule(),
                new UiServicesModule(),
                new SearchModule(),
                new ConcessionsServicesModule(),
                new PromisesModule(),
                new BookingModule(),
                new DealModule(),
                new FilmModule(),
                new TicketListModule(),
                new HeadersModule(),
                new CoreModule(),
                new CommonModule(),
                new SharedModule(),
                new PayWithPointModule(),
                new AddTipModule(),
                new GlobalModule(),
                new HomePageModule(),
                new SeatMapModule(),
                new SeatSwapModule(),
                new ExtensionModule(),
                new SeatFirstModule(),
                new WatchlistModule(),
                new SupplementaryModule(),
                new TerritoryModule(),
                new EagerSingletonModule()
        );
    }

    /**
     * Used for testing. Add test modules as needed.
     */
    public static void initialiseInjectorForTesting()
    {
        // Replaces whatever injector is held. Objects already built by the full injector keep
        // their dependencies, while later lookups can resolve only what TestPromisesModule binds,
        // plus concrete classes Guice can create just in time.
        sInjector = Guice.createInjector(
                new TestPromisesModule()
        );
    }
}
