/*
 * Decides once, from the first settings, member and skip values, whether the startup login page is
 * needed, and keeps listening only when it is. startupLoginSkipped records the skip in
 * AppSessionDataRepository, the same store the wait watches, so skipping ends a pending Required.
 */
package nz.co.garlerex.android.movie.abc.feature.splash

import com.google.inject.Inject
import io.reactivex.Observable
import io.reactivex.functions.Function3
import nz.co.garlerex.android.movie.abc.dataprovider.settings.ApplicationSettings
import nz.co.garlerex.android.movie.abc.dataprovider.settings.LoginMode
import nz.co.garlerex.android.movie.abc.feature.settings.SettingsRepository
import nz.co.garlerex.android.movie.abc.utils.Optional
import nz.co.garlerex.android.movie.abc.utils.get
import unnamed.LoyaltyMember

class StartupLoginServiceImpl @Inject constructor(private val settingsRepository: SettingsRepository,
                                                  private val appSessionDataRepository: AppSessionDataRepository,
                                                  private val loyaltyMemberRepository: LoyaltyMemberRepository) : StartupLoginService {

    /**
     * The login page is asked for only where the settings want a login at start, nobody is signed
     * in and it was not skipped in this run; then the member signing in or skipping ends it.
     */
    override fun getStartupLoginRequired(): Observable<StartupLoginState> {
        // Kept in locals because each stream is subscribed twice: once for its first value in the
        // decision, then again while waiting for a change.
        val member = loyaltyMemberRepository.getLoyaltyMember()
        val skipped = appSessionDataRepository.getHasSkippedStartupLogin()
        // With three take(1) sources combineLatest emits exactly once, when all of them have a
        // value; if one completes empty, the result completes with no state.
        return Observable.combineLatest(settingsRepository.settings.take(1), member.take(1), skipped.take(1),
                Function3 { settings: ApplicationSettings, signedIn: Optional<LoyaltyMember>, hasSkipped: Boolean ->
                    settings.loginMode == LoginMode.Startup && signedIn.get() == null && !hasSkipped
                })
                .flatMap { required ->
                    if (!required) {
                        Observable.just(StartupLoginState.NotRequired)
                    } else {
                        // Example: LoginMode.Startup, no member and no skip give Required; a later
                        // non-null member then gives LoggedIn, and take(1) ends the stream.
                        Observable.just(StartupLoginState.Required).concatWith(
                                Observable.merge(
                                        member.filter { it.get() != null }.map { StartupLoginState.LoggedIn },
                                        skipped.filter { it }.map { StartupLoginState.NotRequired }
                                ).take(1))
                    }
                }
    }

    override fun startupLoginSkipped() {
        appSessionDataRepository.skippedStartupLogin()
    }
}
