/*
 * Gives out the current UserSessionToken with its order id taken from OrderIdStorage, and gets a
 * fresh one through a LoyaltyRepository login when needed. currentToken uses the stored token if
 * there is one and calls refreshToken otherwise; refreshToken logs in and then takes the next
 * token from the stream. The file-level send helpers wrap a server call: they send with
 * currentToken and, on a refused status, send once more with a token from refreshToken, wrapping a
 * second refusal in AuthenticationFailedAfterAuthenticationError. refreshTokenPromise offers the
 * same refresh to promise-based callers.
 */
package nz.co.garlerex.android.movie.abc.feature.userSessionManager

import com.android.volley.VolleyError
import com.google.inject.Inject
import com.google.inject.Singleton
import io.reactivex.Observable
import io.reactivex.Single
import nz.co.garlerex.android.movie.abc.appservice.IUserSessionService
import nz.co.garlerex.android.movie.abc.dataprovider.UserSessionProvider
import nz.co.garlerex.android.movie.abc.feature.loyalty.repositories.LoyaltyRepository
import nz.co.garlerex.android.movie.abc.service.tasks.TaskSuccessState
import nz.co.garlerex.android.movie.abc.utils.Optional
import nz.co.garlerex.android.movie.abc.utils.get
import org.jdeferred.Promise
import org.jdeferred.impl.DeferredObject
import unnamed.LoyaltyMember

/**
 * Hands out the current user session token and gets a fresh one, by logging the saved member in
 * again, when there is none or the server refuses the old one.
 */
@Singleton
class UserSessionManager @Inject constructor(
        private val loyaltyRepository: LoyaltyRepository,
        private val orderIdStorage: OrderIdStorage
) : IUserSessionService, UserSessionProvider {

    /** A call was refused again with a fresh token. */
    class AuthenticationFailedAfterAuthenticationError(cause: Throwable) : Exception(cause)

    /**
     * The member's token, with the order's id as it is now: the id kept for the order in progress (an order keeps its id
     * when the user session is renewed), or with none kept (a new order) the user session's own. The token was made at
     * the last login with the id kept then, which may be a done order's.
     */
    val userSessionToken: Observable<Optional<UserSessionToken>>
        get() = loyaltyRepository.getUserSessionToken().map { token ->
            token.get()?.let { Optional.Some(it.copy(orderSessionId = orderIdStorage.getOrderId() ?: it.userSessionId)) } ?: token
        }

    /** The current token, or a fresh one when there is none. */
    val currentToken: Single<UserSessionToken>
        get() = userSessionToken.firstOrError().flatMap { token ->
            token.get()?.let { Single.just(it) } ?: refreshToken()
        }

    /** The order's session id of the current token, if there is one (the token stream always holds a value). */
    override fun getOrderId(): String? = userSessionToken.blockingFirst().get()?.orderSessionId

    /** The user session id of the current token, if there is one, without getting a new one. */
    override fun getStoredUserSessionId(): String? = userSessionToken.blockingFirst().get()?.userSessionId

    /**
     * Logs the saved member in again, or, with no saved member (a new visitor), creates the anonymous member and logs
     * it in; the login puts the new token on [userSessionToken]. Which one is decided when subscribed: the launch
     * builds this before its push step stores the push token that a new anonymous member needs.
     */
    fun refreshToken(): Single<UserSessionToken> =
            Single.defer {
                // Read when subscribed; a null loyalty data value, like a null member, takes the
                // anonymous path.
                if (loyaltyRepository.getLoyaltyDataObservable().value?.loyaltyMember == null) createNewAnonymousMemberAndLogin()
                else loyaltyRepository.validateSavedMember(true)
            }.flatMap {
                // The login's own result is dropped; the token is the first Some on
                // userSessionToken, so it carries the order id from OrderIdStorage, and the Single
                // fails if that stream ends without one.
                userSessionToken.filter { it is Optional.Some }.firstOrError().map { it.get()!! }
            }

    /** An anonymous member logs in with its member id (LoyaltyLoginType.ANONYMOUS), having no user name or password. */
    fun createNewAnonymousMemberAndLogin(): Single<LoyaltyMember> =
            loyaltyRepository.createNewAnonymousMember().flatMap { loyaltyRepository.loginAnonymousMember(it.memberId) }

    /**
     * Subscribes at once, so the refresh starts on this call, not when the promise is used.
     */
    override fun refreshTokenPromise(): Promise<UserSessionToken, VolleyError, TaskSuccessState> {
        val deferred = DeferredObject<UserSessionToken, VolleyError, TaskSuccessState>()
        // Errors other than VolleyError are wrapped in one to fit the reject type; no progress is
        // ever notified.
        refreshToken().subscribe({ deferred.resolve(it) }, { deferred.reject(it as? VolleyError ?: VolleyError(it)) })
        return deferred.promise()
    }
}

/**
 * Null for errors that are not VolleyError or have no response, and null is in no retry set, so
 * those are never retried.
 */
private fun statusOf(error: Throwable): Int? = (error as? VolleyError)?.networkResponse?.statusCode

/**
 * Errors from currentToken, including its own refresh, are handled the same as errors from send.
 * Example with sendWithRetry: a 401 then a 403 ends in
 * AuthenticationFailedAfterAuthenticationError; a 401 then a 500 ends in the 500.
 */
private fun <T> UserSessionManager.sendRetrying(retryOn: Set<Int>, send: (UserSessionToken) -> Single<T>): Single<T> =
        currentToken.flatMap { send(it) }.onErrorResumeNext { error: Throwable ->
            if (statusOf(error) in retryOn) {
                // Unlike currentToken, refreshToken logs in again even though a token is stored.
                refreshToken().flatMap { send(it) }.onErrorResumeNext { again: Throwable ->
                    Single.error(if (statusOf(again) in retryOn) UserSessionManager.AuthenticationFailedAfterAuthenticationError(again) else again)
                }
            } else {
                Single.error(error)
            }
        }

/** Sends with the current token; when the member's token is refused (401, 403), sends once more with a fresh one. */
fun <T> UserSessionManager.sendWithRetry(send: (UserSessionToken) -> Single<T>): Single<T> =
        sendRetrying(setOf(401, 403), send)

/** Sends with the current token; when the user session is refused (400, 401), sends once more with a fresh one. */
fun <T> UserSessionManager.sendWithUserSessionIdRetry(send: (UserSessionToken) -> Single<T>): Single<T> =
        sendRetrying(setOf(400, 401), send)
