/*
 * Decides whether the startup cinema selection must be forced, combining the selection mode from
 * settings with two "already shown" flags. One flag comes from the application data repository and
 * the other from the app session data repository. hasShownStartupCinemaSelection sets both flags
 * in one call.
 */
package nz.co.garlerex.android.movie.abc.feature.splash

import com.google.inject.Inject
import nz.co.garlerex.android.movie.abc.dataprovider.settings.StartupCinemaSelectionMode
import nz.co.garlerex.android.movie.abc.feature.settings.SettingsRepository
import nz.co.garlerex.android.movie.abc.utils.exhaustive
import io.reactivex.Observable as Observable2

class StartupCinemaSelectionServiceImpl @Inject constructor(val settingsRepository: SettingsRepository,
                                                            private val applicationDataRepository: ApplicationDataRepository,
                                                            private val appSessionDataRepository: AppSessionDataRepository) : StartupCinemaSelectionService {

    override fun getForcedCinemaSelection(): Observable2<Boolean> {
        // combineLatest emits only after all three sources have emitted at least once.
        // distinctUntilChanged then drops repeated results, so a settings update that leaves the
        // answer true emits nothing new.
        return Observable2.combineLatest(
                settingsRepository.settings,
                applicationDataRepository.getHasShownStartupCinemaSelection(),
                appSessionDataRepository.hasShownStartupCinemaSelection
        ) { settings, hasShownStartupCinemaSelectionApplicationData, hasShownStartupCinemaSelection ->
            when (settings.startupCinemaSelectionMode) {
                StartupCinemaSelectionMode.Disabled -> false
                // Always checks the session flag and Once checks the application-data flag, while
                // Disabled never forces the selection.
                StartupCinemaSelectionMode.Always -> !hasShownStartupCinemaSelection
                StartupCinemaSelectionMode.Once -> !hasShownStartupCinemaSelectionApplicationData
            }.exhaustive
        }.distinctUntilChanged()
    }

    override fun hasShownStartupCinemaSelection() {
        applicationDataRepository.showedStartupCinemaSelection()
        appSessionDataRepository.showedStartupCinemaSelection()
    }

}
