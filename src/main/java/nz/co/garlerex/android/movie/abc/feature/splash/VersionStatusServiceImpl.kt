/*
 * Compares the version from init with the minimum and recommended versions of the first settings
 * value; a forced update wins over a recommendation. Once hasShownRecommendAppUpdate sets the
 * flag, this instance stops recommending, and the prompt date is also saved to
 * ApplicationDataRepository.
 */
package nz.co.garlerex.android.movie.abc.feature.splash

import com.google.inject.Inject
import io.reactivex.Observable
import java.util.Date
import nz.co.garlerex.android.movie.abc.feature.settings.SettingsRepository

class VersionStatusServiceImpl @Inject constructor(private val settingsRepository: SettingsRepository,
                                                   private val applicationDataRepository: ApplicationDataRepository) : VersionStatusService {

    /**
     * Null until init runs, and while null every check gives Ready.
     */
    private var currentVersion: String? = null
    private var recommendShown = false

    override fun init(currentVersion: String) {
        this.currentVersion = currentVersion
    }

    /**
     * Below the minimum version an update is forced; below the recommended one it is offered once
     * a run.
     */
    override fun getVersionState(): Observable<VersionState> =
        settingsRepository.settings.take(1).map { settings ->
            val version = currentVersion
            when {
                version != null && isOlder(version, settings.minimumVersion) -> VersionState.ForceAppUpdate(settings.playStoreURL)
                version != null && !recommendShown && isOlder(version, settings.minimumRecommendedVersion) ->
                    VersionState.RecommendAppUpdate(settings.playStoreURL)
                else -> VersionState.Ready
            }
        }

    override fun hasShownRecommendAppUpdate() {
        recommendShown = true
        applicationDataRepository.saveLastUpdatePromptDisplayDate(Date())
    }

    companion object {
        /**
         * Compares dotted versions number by number ("5.8" is older than "5.10"); a missing or
         * empty required version asks for nothing.
         */
        fun isOlder(version: String, required: String?): Boolean {
            if (required.isNullOrBlank()) return false
            // A part that is not a number counts as 0, so "5.x" reads as 5.0 and "5.8-beta" also
            // as 5.0.
            val have = version.split('.').map { it.trim().toIntOrNull() ?: 0 }
            val want = required.split('.').map { it.trim().toIntOrNull() ?: 0 }
            for (i in 0 until maxOf(have.size, want.size)) {
                // Missing parts count as 0, so "5.8" equals "5.8.0"; the first unequal part
                // decides, e.g. 5.8 against 5.10 gives 8 - 10 < 0, so it is older.
                val diff = have.getOrElse(i) { 0 } - want.getOrElse(i) { 0 }
                if (diff != 0) return diff < 0
            }
            // Equal versions are not older, so a build exactly at the minimum passes.
            return false
        }
    }
}
