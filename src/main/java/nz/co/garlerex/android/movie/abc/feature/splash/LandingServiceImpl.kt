/*
 * Decides which main flow the app opens on, using the current settings and the last flow the user
 * navigated to. When the settings flag useMainFlow is set, the configured flow is forced.
 * Otherwise the remembered flow wins and the configured one is the fallback. mainFlow reads a
 * one-time snapshot, while mainFlowObservable recomputes on each settings emission.
 */
package nz.co.garlerex.android.movie.abc.feature.splash

import com.google.inject.Inject
import nz.co.garlerex.android.movie.abc.dataprovider.settings.MainFlow
import nz.co.garlerex.android.movie.abc.feature.settings.SettingsRepository
import io.reactivex.Observable as Observable2

class LandingServiceImpl @Inject constructor(val settingsRepository: SettingsRepository,
                                             private val applicationDataRepository: ApplicationDataRepository) : LandingService {

    override val defaultMainFlow: MainFlow
        get() = settingsRepository.currentSettings?.mainFlow ?: MainFlow.Home

    override val mainFlow: MainFlow
        get() {
            val currentSettings = settingsRepository.currentSettings
            // With no settings loaded the when yields null, so the result is Home. With
            // useMainFlow false and no remembered flow, the result is settings.mainFlow.
            return when {
                currentSettings == null -> null
                currentSettings.useMainFlow -> currentSettings.mainFlow
                else -> applicationDataRepository.lastNavigateMainFlow
                        ?: currentSettings.mainFlow
            } ?: MainFlow.Home
        }

    override val mainFlowObservable: Observable2<MainFlow>
        get() {
            // lastNavigateMainFlow is read only when settings emit, so changing it alone produces
            // no new value.
            return settingsRepository.settings.map { settings ->
                when {
                    settings.useMainFlow -> settings.mainFlow
                    else -> applicationDataRepository.lastNavigateMainFlow ?: settings.mainFlow
                }
            }
        }

    override val isEnforceDefaultMainFlow: Boolean
        get() = settingsRepository.currentSettings?.useMainFlow ?: false
}
