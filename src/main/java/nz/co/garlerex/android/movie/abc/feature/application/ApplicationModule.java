/*
 * Guice module that maps the app's service, repository, storage and API interfaces to concrete
 * classes and supplies platform objects taken from the running application. Most bindings are
 * singleton-scoped, so one instance is shared for the injector's lifetime, while the few unscoped
 * ones produce a new object on every injection. The @Provides methods hand out objects Guice does
 * not construct itself: the activity held by the NavigationController singleton, the shared
 * ServiceFactory instance, the default SharedPreferences and the current VistaApplication.
 * configure and several providers read VistaApplication.Companion.getCurrent(), so the application
 * must already be current when the injector is created.
 */
package nz.co.garlerex.android.movie.abc.feature.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.inject.AbstractModule;
import com.google.inject.Provides;
import com.google.inject.Singleton;

import nz.co.garlerex.android.movie.abc.VistaActivityLifeCycleCallbacks;
import nz.co.garlerex.android.movie.abc.VistaApplication;
import nz.co.garlerex.android.movie.abc.appservice.CinemaFilteringService;
import nz.co.garlerex.android.movie.abc.appservice.CinemaFilteringServiceImpl;
import nz.co.garlerex.android.movie.abc.appservice.GetHelpService;
import nz.co.garlerex.android.movie.abc.appservice.GetHelpServiceImpl;
import nz.co.garlerex.android.movie.abc.appservice.IContextProvider;
import nz.co.garlerex.android.movie.abc.appservice.ServiceFactory;
import nz.co.garlerex.android.movie.abc.appservice.TrackingService;
import nz.co.garlerex.android.movie.abc.appservice.TrackingServiceImpl;
import nz.co.garlerex.android.movie.abc.comparators.ComparatorFactory;
import nz.co.garlerex.android.movie.abc.comparators.IComparatorFactory;
import nz.co.garlerex.android.movie.abc.dirtyhacks.RandomFlagsRepository;
import nz.co.garlerex.android.movie.abc.dirtyhacks.RandomFlagsRepositoryImpl;
import nz.co.garlerex.android.movie.abc.eventbus.BusInterface;
import nz.co.garlerex.android.movie.abc.eventbus.BusWrapper;
import nz.co.garlerex.android.movie.abc.feature.executor.RxExecutors;
import nz.co.garlerex.android.movie.abc.feature.executor.RxExecutorsImpl;
import nz.co.garlerex.android.movie.abc.feature.featuremanager.FeatureManager;
import nz.co.garlerex.android.movie.abc.feature.featuremanager.FeatureManagerImpl;
import nz.co.garlerex.android.movie.abc.feature.featuremanager.FeatureManagerRepository;
import nz.co.garlerex.android.movie.abc.feature.featuremanager.FeatureManagerRepositoryImpl;
import nz.co.garlerex.android.movie.abc.feature.featuremanager.FeatureManagerStorage;
import nz.co.garlerex.android.movie.abc.feature.featuremanager.FeatureManagerStorageImpl;
import nz.co.garlerex.android.movie.abc.feature.cinemas.SiteGroupRepository;
import nz.co.garlerex.android.movie.abc.feature.cinemas.SiteGroupRepositoryImpl;
import nz.co.garlerex.android.movie.abc.feature.gethelp.GetHelpNotificationStorage;
import nz.co.garlerex.android.movie.abc.feature.gethelp.GetHelpNotificationStorageImpl;
import nz.co.garlerex.android.movie.abc.feature.gethelp.GetHelpRepository;
import nz.co.garlerex.android.movie.abc.feature.gethelp.GetHelpRepositoryImpl;
import nz.co.garlerex.android.movie.abc.feature.menudrawer.NavigationService;
import nz.co.garlerex.android.movie.abc.feature.menudrawer.NavigationServiceImpl;
import nz.co.garlerex.android.movie.abc.feature.settings.AppLaunchDataRepository;
import nz.co.garlerex.android.movie.abc.feature.settings.AppLaunchDataRepositoryImpl;
import nz.co.garlerex.android.movie.abc.feature.settings.DisplayConfigRepository;
import nz.co.garlerex.android.movie.abc.feature.settings.DisplayConfigRepositoryImpl;
import nz.co.garlerex.android.movie.abc.feature.settings.DisplayConfigService;
import nz.co.garlerex.android.movie.abc.feature.settings.DisplayConfigServiceImpl;
import nz.co.garlerex.android.movie.abc.feature.settings.DisplayConfigStorage;
import nz.co.garlerex.android.movie.abc.feature.settings.DisplayConfigStorageImpl;
import nz.co.garlerex.android.movie.abc.feature.settings.JsonElementMapper;
import nz.co.garlerex.android.movie.abc.feature.settings.JsonElementMapperImpl;
import nz.co.garlerex.android.movie.abc.feature.settings.SettingsApi;
import nz.co.garlerex.android.movie.abc.feature.settings.SettingsApiImpl;
import nz.co.garlerex.android.movie.abc.feature.settings.SettingsRepository;
import nz.co.garlerex.android.movie.abc.feature.settings.SettingsRepositoryImpl;
import nz.co.garlerex.android.movie.abc.feature.settings.SettingsService;
import nz.co.garlerex.android.movie.abc.feature.settings.SettingsServiceImpl;
import nz.co.garlerex.android.movie.abc.feature.settings.SettingsStorage;
import nz.co.garlerex.android.movie.abc.feature.settings.SettingsStorageImpl;
import nz.co.garlerex.android.movie.abc.feature.splash.AfterLoginManager;
import nz.co.garlerex.android.movie.abc.feature.splash.AfterLoginManagerImpl;
import nz.co.garlerex.android.movie.abc.feature.splash.ApplicationLaunchManager;
import nz.co.garlerex.android.movie.abc.feature.splash.ApplicationLaunchManagerImpl;
import nz.co.garlerex.android.movie.abc.feature.splash.InviteFriendUriRepository;
import nz.co.garlerex.android.movie.abc.feature.splash.InviteFriendUriRepositoryImpl;
import nz.co.garlerex.android.movie.abc.feature.splash.LandingService;
import nz.co.garlerex.android.movie.abc.feature.splash.LandingServiceImpl;
import nz.co.garlerex.android.movie.abc.feature.splash.LoyaltyMemberRepository;
import nz.co.garlerex.android.movie.abc.feature.splash.LoyaltyMemberRepositoryImpl;
import nz.co.garlerex.android.movie.abc.feature.splash.MainViewModel;
import nz.co.garlerex.android.movie.abc.feature.splash.MainViewModelImpl;
import nz.co.garlerex.android.movie.abc.feature.splash.StartupCinemaSelectionService;
import nz.co.garlerex.android.movie.abc.feature.splash.StartupCinemaSelectionServiceImpl;
import nz.co.garlerex.android.movie.abc.feature.splash.StartupLoginService;
import nz.co.garlerex.android.movie.abc.feature.splash.StartupLoginServiceImpl;
import nz.co.garlerex.android.movie.abc.feature.splash.URIHandlingService;
import nz.co.garlerex.android.movie.abc.feature.splash.URIHandlingServiceImpl;
import nz.co.garlerex.android.movie.abc.feature.splash.UpcomingBookingService;
import nz.co.garlerex.android.movie.abc.feature.splash.UpcomingBookingServiceImpl;
import nz.co.garlerex.android.movie.abc.feature.splash.UserLoginStatusService;
import nz.co.garlerex.android.movie.abc.feature.splash.UserLoginStatusServiceImpl;
import nz.co.garlerex.android.movie.abc.feature.title.ITitleManager;
import nz.co.garlerex.android.movie.abc.feature.title.TitleManager;
import nz.co.garlerex.android.movie.abc.feature.utils.input.ModalTextEntryRepository;
import nz.co.garlerex.android.movie.abc.feature.utils.input.ModalTextEntryRepositoryImpl;
import nz.co.garlerex.android.movie.abc.feature.utils.input.ModalTextEntryViewModel;
import nz.co.garlerex.android.movie.abc.feature.utils.input.ModalTextEntryViewModelImpl;
import nz.co.garlerex.android.movie.abc.feature.watchlist.WatchListApi;
import nz.co.garlerex.android.movie.abc.feature.watchlist.WatchListApiImpl;
import nz.co.garlerex.android.movie.abc.permissions.PermissionManager;
import nz.co.garlerex.android.movie.abc.permissions.PermissionManagerImpl;
import nz.co.garlerex.android.movie.abc.service.MobileApiImpl;
import nz.co.garlerex.android.movie.abc.service.NewMobileApiImpl;
import nz.co.garlerex.android.movie.abc.service.odata.ODataApi;
import nz.co.garlerex.android.movie.abc.service.odata.ODataApiImpl;
import nz.co.garlerex.android.movie.abc.service.restbooking.IRestBookingApi;
import nz.co.garlerex.android.movie.abc.service.restbooking.RestBookingApi;
import nz.co.garlerex.android.movie.abc.service.restdata.IRestDataApi;
import nz.co.garlerex.android.movie.abc.service.restdata.RestDataApiImpl;
import nz.co.garlerex.android.movie.abc.service.restdata.RestDataV2Api;
import nz.co.garlerex.android.movie.abc.service.restdata.RestDataV2ApiImpl;
import nz.co.garlerex.android.movie.abc.service.restloyalty.LoyaltyV1Api;
import nz.co.garlerex.android.movie.abc.service.restloyalty.LoyaltyV1ApiImpl;
import nz.co.garlerex.android.movie.abc.service.restloyalty.LoyaltyV2Api;
import nz.co.garlerex.android.movie.abc.service.restloyalty.LoyaltyV2ApiImpl;
import nz.co.garlerex.android.movie.mobileApi.service.MobileApi;
import nz.co.garlerex.android.movie.mobileApi.service.NewMobileApi;

public class ApplicationModule extends AbstractModule {

    /**
     * Guice calls this once while building the injector. The bind calls only record bindings that
     * are resolved afterwards, so their order does not matter; the ResourceProvider below is the
     * exception, because it is constructed right here as configure runs.
     */
    @Override
    public void configure() {

        // executor
        bind(RxExecutors.class).to(RxExecutorsImpl.class).in(Singleton.class);

        // application / activity
        bind(BusInterface.class).to(BusWrapper.class).in(Singleton.class);

        // One NavigationController is shared app-wide, and provideMainActivity reads the main
        // activity from this same instance.
        bind(NavigationController.class).to(NavigationControllerImpl.class).in(Singleton.class);

        bind(NavigationService.class).to(NavigationServiceImpl.class).in(Singleton.class);

        bind(CinemaFilteringService.class).to(CinemaFilteringServiceImpl.class).in(Singleton.class);

        // Context and ContextWrapper are the application, through provideVistaApplication: an
        // instance binding would have Guice inject the application's own fields while the injector
        // is built, and those need the Context again (a cycle Guice cannot proxy).
        bind(Context.class).to(VistaApplication.class);
        // Both are linked bindings with no scope of their own, so each lookup goes back through
        // the VistaApplication binding instead of a cached copy.
        bind(ContextWrapper.class).to(VistaApplication.class);

        // Within configure, this is the one line that touches the application, so getCurrent()
        // must already return it when the module is installed; the Resources object is captured
        // once, at injector creation.
        ResourceProvider resourceProvider = new ResourceProvider(VistaApplication.Companion.getCurrent().getResources());
        // The same ResourceProvider instance answers all six resource interfaces, so they share
        // one Resources object, and an instance binding like this behaves as a singleton.
        bind(StringResources.class).toInstance(resourceProvider);
        bind(ColorResources.class).toInstance(resourceProvider);
        bind(DrawableResources.class).toInstance(resourceProvider);
        bind(IntegerResources.class).toInstance(resourceProvider);
        bind(DimensionResources.class).toInstance(resourceProvider);
        bind(RawResource.class).toInstance(resourceProvider);

        // odata api
        bind(ODataApi.class).to(ODataApiImpl.class).in(Singleton.class);

        // mobile api
        bind(MobileApi.class).to(MobileApiImpl.class).in(Singleton.class);
        // The mobile API clients are singletons, so every consumer shares one client object.
        bind(WatchListApi.class).to(WatchListApiImpl.class).in(Singleton.class);

        // new api
        bind(NewMobileApi.class).to(NewMobileApiImpl.class).in(Singleton.class);
        // Each REST client in this group, and the comparator factory, is one instance shared by
        // all consumers.
        bind(IRestDataApi.class).to(RestDataApiImpl.class).in(Singleton.class);
        bind(RestDataV2Api.class).to(RestDataV2ApiImpl.class).in(Singleton.class);
        bind(IComparatorFactory.class).to(ComparatorFactory.class).in(Singleton.class);
        bind(LoyaltyV1Api.class).to(LoyaltyV1ApiImpl.class).in(Singleton.class);
        bind(LoyaltyV2Api.class).to(LoyaltyV2ApiImpl.class).in(Singleton.class);
        bind(WatchListApi.class).to(WatchListApiImpl.class).in(Singleton.class);
        bind(IRestBookingApi.class).to(RestBookingApi.class).in(Singleton.class);

        // asEagerSingleton makes Guice construct TrackingServiceImpl, together with everything it
        // depends on, while the injector is being created rather than on first use; an exception
        // thrown during that construction makes injector creation fail.
        bind(TrackingService.class).to(TrackingServiceImpl.class).asEagerSingleton();

        // No scope, so each injection of ActivityLifecycleCallbacks builds a new
        // VistaActivityLifeCycleCallbacks, and any state it holds belongs to that one instance.
        bind(Application.ActivityLifecycleCallbacks.class).to(VistaActivityLifeCycleCallbacks.class);

        bind(ITitleManager.class).to(TitleManager.class).in(Singleton.class);

        bind(PermissionManager.class).to(PermissionManagerImpl.class).in(Singleton.class);

        // Unscoped, like the repository below: every injection point gets its own view model and
        // repository, and no instance is shared between two text-entry uses.
        bind(ModalTextEntryViewModel.class).to(ModalTextEntryViewModelImpl.class);

        bind(ModalTextEntryRepository.class).to(ModalTextEntryRepositoryImpl.class);

        // The get-help service, its notification storage and its repository are each a single
        // shared instance.
        bind(GetHelpService.class).to(GetHelpServiceImpl.class).in(Singleton.class);

        bind(GetHelpNotificationStorage.class).to(GetHelpNotificationStorageImpl.class).in(Singleton.class);
        bind(GetHelpRepository.class).to(GetHelpRepositoryImpl.class).in(Singleton.class);


        //Feature manager
        bind(FeatureManagerRepository.class).to(FeatureManagerRepositoryImpl.class).in(Singleton.class);
        // Unlike the singleton FeatureManagerRepository above, storage and manager are unscoped,
        // so each injection creates a new FeatureManagerStorageImpl and FeatureManagerImpl.
        bind(FeatureManagerStorage.class).to(FeatureManagerStorageImpl.class);
        bind(FeatureManager.class).to(FeatureManagerImpl.class);


        //Settings
        bind(SettingsService.class).to(SettingsServiceImpl.class).in(Singleton.class);

        // Repository, storage and API for settings are singletons, like the settings service
        // above, so every consumer sees the same objects.
        bind(SettingsRepository.class).to(SettingsRepositoryImpl.class).in(Singleton.class);
        bind(SettingsStorage.class).to(SettingsStorageImpl.class).in(Singleton.class);
        bind(SettingsApi.class).to(SettingsApiImpl.class).in(Singleton.class);

        //mapper
        bind(JsonElementMapper.class).to(JsonElementMapperImpl.class).in(Singleton.class);

        bind(RandomFlagsRepository.class).to(RandomFlagsRepositoryImpl.class).in(Singleton.class);

        // The startup and splash bindings from here down to AfterLoginManager are all
        // singleton-scoped, so one instance of each is reused by every consumer.
        bind(UpcomingBookingService.class).to(UpcomingBookingServiceImpl.class).in(Singleton.class);

        bind(UserLoginStatusService.class).to(UserLoginStatusServiceImpl.class).in(Singleton.class);

        bind(StartupLoginService.class).to(StartupLoginServiceImpl.class).in(Singleton.class);

        bind(StartupCinemaSelectionService.class).to(StartupCinemaSelectionServiceImpl.class).in(Singleton.class);

        bind(LandingService.class).to(LandingServiceImpl.class).in(Singleton.class);

        bind(LoyaltyMemberRepository.class).to(LoyaltyMemberRepositoryImpl.class).in(Singleton.class);

        bind(URIHandlingService.class).to(URIHandlingServiceImpl.class).in(Singleton.class);

        bind(InviteFriendUriRepository.class).to(InviteFriendUriRepositoryImpl.class).in(Singleton.class);

        // A single MainViewModelImpl lives as long as the injector rather than a screen, so any
        // state it keeps outlasts a recreated activity.
        bind(MainViewModel.class).to(MainViewModelImpl.class).in(Singleton.class);

        bind(AppLaunchDataRepository.class).to(AppLaunchDataRepositoryImpl.class).in(Singleton.class);

        bind(ApplicationLaunchManager.class).to(ApplicationLaunchManagerImpl.class).in(Singleton.class);

        bind(AfterLoginManager.class).to(AfterLoginManagerImpl.class).in(Singleton.class);

        // Display-config storage, repository and service, and the site-group repository, are all
        // singleton-scoped.
        bind(DisplayConfigStorage.class).to(DisplayConfigStorageImpl.class).in(Singleton.class);
        bind(DisplayConfigRepository.class).to(DisplayConfigRepositoryImpl.class).in(Singleton.class);
        bind(SiteGroupRepository.class).to(SiteGroupRepositoryImpl.class).in(Singleton.class);
        bind(DisplayConfigService.class).to(DisplayConfigServiceImpl.class).in(Singleton.class);

    }

    /**
     * Unscoped, so every injection of Activity asks the NavigationController singleton again and
     * gets whichever activity it returns at that moment; an object that stored an earlier injected
     * Activity keeps that one.
     */
    @Provides
    public Activity provideMainActivity(NavigationController navigationController) {
        return navigationController.getMainActivity();
    }

    /**
     * Exposes the existing ServiceFactory.INSTANCE, so code injected by Guice and code using the
     * static instance share one object.
     */
    @Provides
    public ServiceFactory provideServiceFactory() {
        return ServiceFactory.INSTANCE;
    }

    /**
     * Looks up the application's default preferences file on each injection; Android keeps a
     * single SharedPreferences instance per file within a process, so all consumers still share
     * one.
     */
    @Provides
    public SharedPreferences provideSharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(VistaApplication.Companion.getCurrent());
    }

    /**
     * No scope, but each call returns the object from getCurrent(), so callers see a single
     * application instance.
     */
    @Provides
    public VistaApplication provideVistaApplication() { return VistaApplication.Companion.getCurrent(); }

    /**
     * The same application object serves IContextProvider, so VistaApplication must implement that
     * interface; this method has the same name as the Activity provider above, but Guice keys each
     * provider by its return type, so the two bindings stay separate.
     */
    @Provides
    public IContextProvider provideMainActivity() { return VistaApplication.Companion.getCurrent(); }

}
