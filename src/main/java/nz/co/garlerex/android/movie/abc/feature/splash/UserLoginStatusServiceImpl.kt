/*
 * Pairs the first settings and member values and hands them to status, which compares them with
 * the previous check. The two flags are the only memory between checks, so every call counts;
 * status is synchronized so two checks cannot mix their updates of the flags.
 */
package nz.co.garlerex.android.movie.abc.feature.splash

import com.google.inject.Inject
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import nz.co.garlerex.android.movie.abc.dataprovider.settings.ApplicationSettings
import nz.co.garlerex.android.movie.abc.dataprovider.settings.LoginMode
import nz.co.garlerex.android.movie.abc.feature.settings.SettingsRepository
import nz.co.garlerex.android.movie.abc.feature.splash.UserLoginStatusService.LoginStatus
import nz.co.garlerex.android.movie.abc.utils.Optional
import nz.co.garlerex.android.movie.abc.utils.get
import unnamed.LoyaltyMember

class UserLoginStatusServiceImpl @Inject constructor(private val settingsRepository: SettingsRepository,
                                                     private val loyaltyMemberRepository: LoyaltyMemberRepository) : UserLoginStatusService {

    private var wasSignedIn = false
    private var loginWasRequired = false

    override fun getLoginActionRequired(): Observable<LoginStatus> =
        Observable.zip(settingsRepository.settings.take(1), loyaltyMemberRepository.getLoyaltyMember().take(1),
                BiFunction { settings: ApplicationSettings, member: Optional<LoyaltyMember> -> status(settings, member.get() != null) })

    /**
     * Where login is enforced, nobody signed in requires it and the first check after the member
     * signs in goes on to the main screen; elsewhere a member who was signed in and is not any more
     * was signed out.
     */
    @Synchronized
    private fun status(settings: ApplicationSettings, signedIn: Boolean): LoginStatus {
        val enforced = settings.loginMode == LoginMode.Enforce
        // Cases are tried in order, so under enforced login a sign-out gives LOGIN_REQUIRED, not
        // LOGGED_OUT. Example: check 1 with nobody signed in gives LOGIN_REQUIRED, check 2 after
        // sign-in gives LOGGED_IN_ENFORCED, check 3 gives LOGGED_IN.
        val status = when {
            !signedIn && enforced -> LoginStatus.STATUS_LOGIN_REQUIRED
            !signedIn && wasSignedIn -> LoginStatus.STATUS_LOGGED_OUT
            signedIn && loginWasRequired -> LoginStatus.STATUS_LOGGED_IN_ENFORCED
            else -> LoginStatus.STATUS_LOGGED_IN
        }
        wasSignedIn = signedIn
        // Only a LOGIN_REQUIRED answer arms the enforced case and any other answer clears it, so
        // LOGGED_IN_ENFORCED comes once per sign-in.
        loginWasRequired = status == LoginStatus.STATUS_LOGIN_REQUIRED
        return status
    }
}
