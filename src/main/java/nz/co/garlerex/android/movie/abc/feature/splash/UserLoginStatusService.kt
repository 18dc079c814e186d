/*
 * UserLoginStatusServiceImpl derives the status from the first settings and member values plus
 * what the previous call saw, so LOGGED_OUT and LOGGED_IN_ENFORCED describe a change between two
 * calls.
 */
package nz.co.garlerex.android.movie.abc.feature.splash

import io.reactivex.Observable

interface UserLoginStatusService {
    /**
     * The login action the member's state calls for now; emits once and completes.
     */
    fun getLoginActionRequired(): Observable<LoginStatus>

    enum class LoginStatus {
        /** Nothing to do. */
        STATUS_LOGGED_IN,
        /** Signed in after the login was enforced: go on to the main screen. */
        STATUS_LOGGED_IN_ENFORCED,
        /** The member was signed out since the last check. */
        STATUS_LOGGED_OUT,
        /** Login is enforced and nobody is signed in. */
        STATUS_LOGIN_REQUIRED
    }
}
