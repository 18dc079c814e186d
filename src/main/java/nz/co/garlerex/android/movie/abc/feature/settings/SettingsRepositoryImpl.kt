/*
 * Turns a key-value settings store into typed ApplicationSettings and publishes them to
 * subscribers. Most reads and writes pass straight through to SettingsStorage, while fetchSettings
 * pulls JSON from SettingsApi and stores it as server data. emitSettings builds a fresh
 * ApplicationSettings from the stored keys and pushes it into the settings subject, and
 * currentSettings reads that latest value back. Stored changes therefore reach subscribers only
 * after emitSettings is called again.
 */
package nz.co.garlerex.android.movie.abc.feature.settings

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.inject.Inject
import java.util.Locale
import nz.co.garlerex.android.movie.abc.dataprovider.settings.ApplicationSettings
import nz.co.garlerex.android.movie.abc.dataprovider.settings.FirstPage
import nz.co.garlerex.android.movie.abc.dataprovider.settings.FoodAndDrinkMode
import nz.co.garlerex.android.movie.abc.dataprovider.settings.LoginMode
import nz.co.garlerex.android.movie.abc.dataprovider.settings.MainFlow
import nz.co.garlerex.android.movie.abc.dataprovider.settings.PromptOption
import nz.co.garlerex.android.movie.abc.dataprovider.settings.StartupCinemaSelectionMode
import nz.co.garlerex.android.movie.abc.dataprovider.settings.TicketingFlow
import io.reactivex.Completable as ApiTask
import io.reactivex.CompletableOnSubscribe as EmitterAction
import io.reactivex.internal.operators.completable.CompletableCreate as EmitterCompletable
import io.reactivex.subjects.BehaviorSubject as ValueSubject

class SettingsRepositoryImpl @Inject constructor(private val settingsApi: SettingsApi,
                                                 private val settingsStorage: SettingsStorage,
                                                 private val jsonElementMapper: JsonElementMapper) : SettingsRepository {

    /**
     * A BehaviorSubject replays its latest ApplicationSettings to each new subscriber, and it
     * stays empty until emitSettings first runs.
     */
    override val settings = ValueSubject.create<ApplicationSettings>()

    override fun fetchSettings(): ApiTask {
        return settingsApi.getSettings()
                .flatMapCompletable { jsonObject ->
                    EmitterCompletable(EmitterAction { observer ->
                        if (settingsStorage.storeJsonSettings(jsonObject, true)) {
                            observer.onComplete()
                        } else {
                            observer.onError(SettingsApiException(SettingsFetchError.BAD_DATA))
                        }
                    })
                }
    }

    override fun getString(key: String): String? {
        return settingsStorage.getString(key)
    }

    override fun getBool(key: String): Boolean {
        return settingsStorage.getBool(key)
    }

    override fun getInt(key: String): Int {
        return settingsStorage.getInt(key)
    }

    override fun registerKeyChangeListener() {
        settingsStorage.registerKeyChangeListener()
    }

    override fun storeJsonSettings(json: JsonObject): Boolean {
        // Unlike the two-argument overload below, this writes through storeJsonSettingsFromFile,
        // which SettingsServiceImpl uses to re-apply preserved local settings after migration.
        return settingsStorage.storeJsonSettingsFromFile(json)
    }

    override fun getLocalSettings(): String? {
        return settingsStorage.localSettings
    }

    override fun loadDefaults() {
        return settingsStorage.loadDefaults()
    }

    override fun newVersionInstalled(): Boolean {
        return settingsStorage.newVersionInstalled()
    }

    override fun migrate() {
        return settingsStorage.migrate()
    }

    override fun emitSettings() {
        settings.onNext(mapSettings())
    }

    /**
     * This is null before the first emitSettings call, because a BehaviorSubject with no value
     * reports none.
     */
    override val currentSettings get() = settings.value


    private fun mapSettings() : ApplicationSettings {
        return ApplicationSettings(
            getString("vista_androidMinimumVersion"),
            getString("vista_androidMinimumRecommendedVersion"),
            getLoginMode(),
            getMainFlow(),
            getBool("vista_enforceTicketingFlow"),
            getStartupCinemaSelectionMode(),
            getString("vista_androidStoreUrl"),
            getBool("vista_enableAnalyticsTracking"),
            getBool("vista_enableAnalyticsTrackingPromptOnFirstLaunch"),
        )
    }

    /**
     * Loyalty must be enabled for any login mode. After that, a loginOnStartup value containing
     * "enforce" in any letter case wins, so "Enforce" gives Enforce. Otherwise the string is
     * mapped through the bool mapper and read as a boolean: true gives Startup and false gives
     * Menu.
     */
    private fun getLoginMode(): LoginMode {
        if (!getBool("vista_loyaltyEnabled")) return LoginMode.Disabled
        val loginOnStartup = getString("vista_loginOnStartup",false)
        return when {
            loginOnStartup?.lowercase(Locale.ROOT)?.contains("enforce") == true -> LoginMode.Enforce
            //Loyalty && Login On Startup
            (jsonElementMapper.boolMapper.mapStringToJsonElement(loginOnStartup) as JsonPrimitive).asBoolean -> LoginMode.Startup
            else -> LoginMode.Menu
        }
    }

    private fun getMainFlow(): MainFlow {
        val firstPage = FirstPage.parse(getString("vista_firstPage"), FirstPage.ADVERTISING)
        val ticketingFlow = TicketingFlow.parse(getString("vista_ticketingFlow"), TicketingFlow.CINEMAS)
        // Only the FOODANDDRINKDISABLED mode turns food off; every other mode, including
        // PICKUPANDDELIVERY, leaves the Food branches reachable.
        val foodAndDrinkDisabled =
            FoodAndDrinkMode.parse(getString("vista_foodAndDrinkEnabled"), FoodAndDrinkMode.PICKUPANDDELIVERY) == FoodAndDrinkMode.FOODANDDRINKDISABLED

        // Branch order matters: an explicit MOVIES or CINEMAS first page wins, then food when it
        // is enabled, then Home unless it is hidden, and only then the ticketing flow. For
        // example, a FOODANDBEVERAGE first page with food disabled skips both Food and Home, so a
        // CINEMAS ticketing flow yields Cinemas. An ADVERTISING first page with the home button
        // shown yields Home.
        return when {
            firstPage == FirstPage.MOVIES -> MainFlow.Movies
            firstPage == FirstPage.CINEMAS ->MainFlow.Cinemas
            (firstPage == FirstPage.FOODANDBEVERAGE && !foodAndDrinkDisabled) -> MainFlow.Food
            (firstPage != FirstPage.FOODANDBEVERAGE && !getBool("vista_hideHomeButton")) -> MainFlow.Home
            ticketingFlow == TicketingFlow.CINEMAS -> {
                MainFlow.Cinemas
            }
            ticketingFlow == TicketingFlow.FOODANDBEVERAGE && !foodAndDrinkDisabled -> MainFlow.Food
            else -> MainFlow.Movies
        }
    }

    private fun getStartupCinemaSelectionMode(): StartupCinemaSelectionMode {
        val forceCinema = getBool("vista_forceCinemaSelection")
        val askOnStartup = PromptOption.parse(getString("vista_askLocationOnStartup"), PromptOption.NONE)
        // The prompt option decides the mode, except that NONE still yields Once when cinema
        // selection is forced; forceCinema has no effect for ONCE or ALWAYS.
        return when (askOnStartup) {
            PromptOption.NONE -> if (forceCinema) {
                StartupCinemaSelectionMode.Once
            } else {
                StartupCinemaSelectionMode.Disabled
            }
            PromptOption.ONCE -> StartupCinemaSelectionMode.Once
            PromptOption.ALWAYS -> StartupCinemaSelectionMode.Always
        }
    }

    override fun setCurrentVersion(versionCode: Int) {
        settingsStorage.setCurrentVersion(versionCode)
    }

    override fun storeJsonSettings(jsonObject: JsonObject, fromServer: Boolean): Boolean {
        return settingsStorage.storeJsonSettings(jsonObject, fromServer)
    }

    override fun unregisterKeyChangeListener() {
        settingsStorage.unregisterKeyChangeListener()
    }

    override fun getBool(key: String, defaultValue: Boolean): Boolean {
        return settingsStorage.getBool(key, defaultValue)
    }

    override fun getString(key: String, defaultValue: Boolean): String? {
        return settingsStorage.getString(key, defaultValue)
    }
}
