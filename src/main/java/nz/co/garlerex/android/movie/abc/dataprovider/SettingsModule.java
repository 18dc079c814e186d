/*
 * Guice module that decides which object is supplied for each settings type. Most settings
 * interfaces resolve to the single VistaSettings.INSTANCE, so they all read and write one shared
 * object. The preferences-backed user settings are initialised with the current application inside
 * configure, before being bound to several user-facing interfaces. The remaining types are bound
 * to implementation classes in singleton scope, so Guice builds one object per injector and reuses
 * it. VistaApplication.Companion.getCurrent() must already return the application when the
 * injector is built, because configure passes it to init.
 */
package nz.co.garlerex.android.movie.abc.dataprovider;

import com.google.inject.AbstractModule;
import com.google.inject.Singleton;

import nz.co.garlerex.android.movie.abc.VistaApplication;
import nz.co.garlerex.android.movie.abc.dataprovider.data.APIHashingKeyStore;
import nz.co.garlerex.android.movie.abc.dataprovider.data.APIHashingKeyStoreImpl;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.AnalyticsSettings;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.AppSettings;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.BusinessSettings;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.ConnectivitySettings;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.DevSettings;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.FeedbackSettings;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.LocationSettings;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.LoyaltySettings;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.PaymentSettings;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.QantasPointsSettings;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.SeatingSettings;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.SharedPreferencesUserSettings;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.TicketingSettings;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UiFlowSettings;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UpgradeSettings;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UserCreditCardSettings;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UserFilterSettings;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UserSettings;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UserSettingsStorage;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.VistaSettings;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.VoucherSettings;
import nz.co.garlerex.android.movie.abc.feature.login.UserNotificationSettings;
import nz.co.garlerex.android.movie.abc.feature.settings.LoyaltySettingsRepository;
import nz.co.garlerex.android.movie.abc.feature.settings.LoyaltySettingsRepositoryImpl;
import nz.co.garlerex.android.movie.abc.feature.settings.TerritorySettingRepository;
import nz.co.garlerex.android.movie.abc.feature.settings.TerritorySettingRepositoryImpl;

public class SettingsModule extends AbstractModule
{
    @Override
    public void configure() {
        // toInstance makes Guice supply this exact object rather than constructing one, so a value
        // read through BusinessSettings and through AppSettings comes from the same state.
        VistaSettings vistaSettings = VistaSettings.INSTANCE;

        bind(BusinessSettings.class).toInstance(vistaSettings);
        bind(ConnectivitySettings.class).toInstance(vistaSettings);
        bind(DevSettings.class).toInstance(vistaSettings);
        bind(LocationSettings.class).toInstance(vistaSettings);
        bind(LoyaltySettings.class).toInstance(vistaSettings);
        bind(PaymentSettings.class).toInstance(vistaSettings);
        bind(SeatingSettings.class).toInstance(vistaSettings);
        bind(TicketingSettings.class).toInstance(vistaSettings);
        bind(UiFlowSettings.class).toInstance(vistaSettings);
        bind(VoucherSettings.class).toInstance(vistaSettings);
        bind(UpgradeSettings.class).toInstance(vistaSettings);
        bind(FeedbackSettings.class).toInstance(vistaSettings);
        bind(QantasPointsSettings.class).toInstance(vistaSettings);
        bind(AppSettings.class).toInstance(vistaSettings);
        // Binding the concrete type as well lets classes inject VistaSettings directly and still
        // receive the shared instance.
        bind(VistaSettings.class).toInstance(vistaSettings);
        bind(AnalyticsSettings.class).toInstance(vistaSettings);

        SharedPreferencesUserSettings sharedPreferencesUserSettings = SharedPreferencesUserSettings.INSTANCE;
        // init runs during configure, so the preferences-backed settings are ready before any
        // injected class can call them; it runs again each time an injector is created from this
        // module.
        sharedPreferencesUserSettings.init(VistaApplication.Companion.getCurrent());
        // UserSettings is not tied to the preferences object bound below; Guice constructs a
        // UserSettingsStorage and, because of the Singleton scope, reuses that one instance within
        // the injector.
        bind(UserSettings.class).to(UserSettingsStorage.class).in(Singleton.class);
        // These three interfaces all resolve to the same initialised preferences instance, so the
        // credit card, notification and filter settings share one state.
        bind(UserCreditCardSettings.class).toInstance(sharedPreferencesUserSettings);
        bind(UserNotificationSettings.class).toInstance(sharedPreferencesUserSettings);
        bind(UserFilterSettings.class).toInstance(sharedPreferencesUserSettings);
        // Without the Singleton scope, every injection point would receive a newly constructed
        // implementation with its own separate state.
        bind(APIHashingKeyStore.class).to(APIHashingKeyStoreImpl.class).in(Singleton.class);
        bind(LoyaltySettingsRepository.class).to(LoyaltySettingsRepositoryImpl.class).in(Singleton.class);
        bind(TerritorySettingRepository.class).to(TerritorySettingRepositoryImpl.class).in(Singleton.class);
    }
}
