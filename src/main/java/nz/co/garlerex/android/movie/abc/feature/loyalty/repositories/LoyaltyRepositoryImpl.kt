/*
 * Implements LoyaltyRepository: signs loyalty members in and out, keeps their session and token
 * state, and calls the V1 and V2 loyalty APIs and the mobile API. Every login goes through login,
 * which reads the SOCIAL_SIGN_ON and AUTHENTICATION_V2 feature flags to choose loginV1 or loginV2.
 * Both feed updateLoginState, which sets cachedUserSessionId, persists the member and pushes state
 * to subscribers. A single mutable currentMemberData instance is re-emitted through
 * loyaltyDataObservable whenever the member, login flag or messages change. Most V1 requests read
 * cachedUserSessionId, so a login or setCachedUserSessionId must come first; logout clears it and
 * may start an anonymous login in the background.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.repositories

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Base64
import com.android.volley.VolleyError
import com.google.inject.Inject
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.security.InvalidParameterException
import nz.co.garlerex.android.framework.service.requests.AddMemberActivityRequest
import nz.co.garlerex.android.framework.service.requests.GetMemberItemListRequest
import nz.co.garlerex.android.framework.service.requests.LoyaltyRequest
import nz.co.garlerex.android.framework.service.requests.MarkMessageAsReadRequest
import nz.co.garlerex.android.framework.service.requests.RefreshLoyaltyTokenRequest
import nz.co.garlerex.android.framework.service.requests.RespondMemberMessageRequest
import nz.co.garlerex.android.framework.service.requests.UpdateMemberRequest
import nz.co.garlerex.android.framework.service.requests.ValidateMemberRequest
import nz.co.garlerex.android.framework.service.responses.GetMemberItemListResponse
import nz.co.garlerex.android.framework.service.responses.Response
import nz.co.garlerex.android.framework.service.responses.loyalty.toDomain
import nz.co.garlerex.android.movie.abc.VistaApplication
import nz.co.garlerex.android.movie.abc.analytics.IAnalyticsService
import nz.co.garlerex.android.movie.abc.dataprovider.settings.ConnectivitySettings
import nz.co.garlerex.android.movie.abc.dataprovider.settings.LoginMode
import nz.co.garlerex.android.movie.abc.dataprovider.settings.LoyaltySettings
import nz.co.garlerex.android.movie.abc.db.loyalty.LoyaltyMemberStorage
import nz.co.garlerex.android.movie.abc.feature.featuremanager.FeatureManager
import nz.co.garlerex.android.movie.abc.feature.login.LoginState
import nz.co.garlerex.android.movie.abc.feature.login.LoginStateController
import nz.co.garlerex.android.movie.abc.feature.loyalty.ExternalLoginResult
import nz.co.garlerex.android.movie.abc.feature.loyalty.signup.LoyaltyCreateMemberException
import nz.co.garlerex.android.movie.abc.feature.loyalty.signup.LoyaltyCreateMemberExceptionReason
import nz.co.garlerex.android.movie.abc.feature.loyalty.updatemember.UpdateMemberException
import nz.co.garlerex.android.movie.abc.feature.loyalty.updatemember.UpdateMemberExceptionReason
import nz.co.garlerex.android.movie.abc.feature.loyalty.updatepassword.UpdateMemberPasswordException
import nz.co.garlerex.android.movie.abc.feature.loyalty.updatepassword.UpdateMemberPasswordExceptionReason
import nz.co.garlerex.android.movie.abc.feature.pushnotification.PushService
import nz.co.garlerex.android.movie.abc.feature.settings.SettingsRepository
import nz.co.garlerex.android.movie.abc.feature.socialsignon.model.SSOLoginParams
import nz.co.garlerex.android.movie.abc.feature.userSessionManager.OrderIdStorage
import nz.co.garlerex.android.movie.abc.feature.userSessionManager.UserSessionToken
import nz.co.garlerex.android.movie.abc.service.LoyaltyAccessTokenExpiredException
import nz.co.garlerex.android.movie.abc.service.UnrecoverableLoginErrorException
import nz.co.garlerex.android.movie.abc.service.restloyalty.LoyaltyV1Api
import nz.co.garlerex.android.movie.abc.service.restloyalty.LoyaltyV2Api
import nz.co.garlerex.android.movie.abc.service.tasks.RequestFactory
import nz.co.garlerex.android.movie.abc.utils.Optional
import nz.co.garlerex.android.movie.mobileApi.json.Json
import nz.co.garlerex.android.movie.mobileApi.models.ResponseError
import nz.co.garlerex.android.movie.mobileApi.models.ResultCode
import nz.co.garlerex.android.movie.mobileApi.models.loyalty.AuthenticateLoyaltyModel
import nz.co.garlerex.android.movie.mobileApi.models.loyalty.AuthenticateLoyaltyRequest
import nz.co.garlerex.android.movie.mobileApi.models.loyalty.AuthenticateRequest
import nz.co.garlerex.android.movie.mobileApi.models.loyalty.AuthenticateRequestAnonymous
import nz.co.garlerex.android.movie.mobileApi.models.loyalty.AuthenticateRequestExternal
import nz.co.garlerex.android.movie.mobileApi.models.loyalty.AuthenticateRequestPassword
import nz.co.garlerex.android.movie.mobileApi.models.loyalty.AuthenticateRequestToken
import nz.co.garlerex.android.movie.mobileApi.models.loyalty.AuthenticateType
import nz.co.garlerex.android.movie.mobileApi.models.loyalty.DecodeException
import nz.co.garlerex.android.movie.mobileApi.models.loyalty.LoyaltyToken
import nz.co.garlerex.android.movie.mobileApi.models.loyalty.LoyaltyTokenException
import nz.co.garlerex.android.movie.mobileApi.models.loyalty.LoyaltyTokenExceptionReason
import nz.co.garlerex.android.movie.mobileApi.models.loyalty.LoyaltyTokenPayload
import nz.co.garlerex.android.movie.mobileApi.service.NewMobileApi
import unnamed.Logger
import unnamed.LoyaltyMember
import unnamed.TicketCatalog as MemberItems
import unnamed.MemberMessage
import unnamed.LoyaltyMessageResponse as MessageReply
import unnamed.MemberActivity
import unnamed.MessageIdEncoder
import unnamed.PushSubscriptionDomain
import unnamed.StringUtils2
import org.joda.time.DateTime

class LoyaltyRepositoryImpl @Inject constructor(
    private val loyaltySettings: LoyaltySettings,
    private val storage: LoyaltyMemberStorage,
    private val loyaltyV1Api: LoyaltyV1Api,
    private val loyaltyV2Api: LoyaltyV2Api,
    private val newMobileApi: NewMobileApi,
    private val featureManager: FeatureManager,
    private val analyticsService: IAnalyticsService,
    private val settingsRepository: SettingsRepository,
    private val connectivitySettings: ConnectivitySettings,
    private val pushService: PushService,
    private val loginStateController: LoginStateController,
    private val orderIdStorage: OrderIdStorage
) : LoyaltyRepository {

    /**
     * Session id sent with almost every V1 request. It is set by updateLoginState or
     * setCachedUserSessionId and cleared by setUserSessionId(null, ...) on logout or on an expired
     * session. While it is null, setMemberPushToken makes no call.
     */
    private var cachedUserSessionId: String? = null
    /**
     * The one LoyaltyData object this repository owns. It is mutated in place and re-emitted, so
     * every subscriber gets the same reference each time and sees later changes to it.
     */
    private val currentMemberData: LoyaltyRepository.LoyaltyData
    /**
     * Replays the latest LoyaltyData to new subscribers. Once
     * bailOutWithFearBecauseOfLoyaltyDataCorruption sends onError, the subject is terminated and
     * later onNext calls reach no one.
     */
    private val loyaltyDataObservable = BehaviorSubject.create<LoyaltyRepository.LoyaltyData>()
    /**
     * Kept in a field so the Picasso target stays strongly reachable while the download runs,
     * because Picasso holds targets only weakly.
     */
    private var picassoTarget: Target? = null
    /**
     * Its accessToken, when present, is passed along on member creation and on push-token updates.
     */
    private var ssoLoginParams: SSOLoginParams? = null
    /**
     * Starts as None. Login emits Some with session id, order id and access token; logout and
     * unrecoverable login errors emit None.
     */
    private val userSessionToken = BehaviorSubject.createDefault<Optional<UserSessionToken>>(Optional.None)
    private val memberPhoto = BehaviorSubject.createDefault<Optional<File>>(Optional.None)
    /**
     * Session id used only while creating a member. createNewMember generates a fresh one when
     * this is null or empty, and createNewAnonymousMember sets it back to null when it finishes.
     */
    private var temporaryUsid: String? = ""

    /**
     * Sent to loyaltyDataObservable when the stored member cannot produce a validate request.
     */
    class LoyaltyStorageError : Throwable() {
        override val message: String get() = "Loyalty storage is corrupted"
    }

    /**
     * Raised when a login or revalidation response lacks the member, member id, session id or
     * token it needs.
     */
    class LoyaltyLoginError : Throwable() {
        override val message: String get() = "Response is missing required fields"
    }

    /**
     * The LoyaltyData instance is built once, then filled from storage; resetCurrentMemberData
     * emits it, so subscribers get a value from the start.
     */
    init {
        currentMemberData = LoyaltyRepository.LoyaltyData(false, null, true, arrayOf(), null)
        resetCurrentMemberData(false)
    }

    /**
     * Ends loyaltyDataObservable with a LoyaltyStorageError; revalidateLoyaltyMemberV1 calls this
     * when no validate request can be built.
     */
    private fun bailOutWithFearBecauseOfLoyaltyDataCorruption() {
        loyaltyDataObservable.onError(LoyaltyStorageError())
    }

    /**
     * V1 validate request for an anonymous member. It carries the cached session id and no
     * password, and returns null when memberId is null, which callers treat as missing data.
     */
    private fun buildAnonymousValidateRequest(memberId: String?, returnMember: Boolean): ValidateMemberRequest? {
        val request = RequestFactory.create(ValidateMemberRequest::class.java, connectivitySettings
        ) as ValidateMemberRequest
        request.userSessionId = cachedUserSessionId
        request.returnMember = returnMember
        request.includeAdvanceBooking = false
        request.memberId = memberId ?: return null
        return request
    }

    /**
     * Builds the V2 authenticate body. ANONYMOUS sends only the identifier and drops the secret;
     * USERNAME and EMAIL send identifier and secret as a password request.
     */
    private fun buildAuthenticateV2Request(
        identifier: String?,
        secret: String?,
        type: LoyaltyRepository.LoyaltyLoginType
    ): AuthenticateLoyaltyRequest {
        val authenticateRequest: AuthenticateRequest = when (type) {
            LoyaltyRepository.LoyaltyLoginType.ANONYMOUS -> AuthenticateRequestAnonymous(identifier)
            LoyaltyRepository.LoyaltyLoginType.USERNAME,
            LoyaltyRepository.LoyaltyLoginType.EMAIL -> AuthenticateRequestPassword(identifier, secret)
        }
        return AuthenticateLoyaltyRequest.from(authenticateRequest)
    }

    /**
     * Shared by getLoyaltyItems and getLoyaltyMessages. It asks for ticket types, discounts,
     * concessions and advance bookings under the cached session id and the configured client class
     * and id.
     */
    private fun buildItemsRequest(): GetMemberItemListRequest {
        val request = GetMemberItemListRequest()
        request.UserSessionId = cachedUserSessionId
        request.GetTicketTypes = true
        request.GetDiscounts = true
        request.GetConcessions = true
        request.GetAdvanceBookings = true
        request.OptionalClientClass = connectivitySettings.getClientClass()
        request.OptionalClientId = connectivitySettings.getClientId()
        return request
    }

    /**
     * The identifier goes into login, email or memberId depending on type. Each V1 login gets a
     * newly generated session id instead of the cached one, and loginV1 adopts it through
     * updateLoginState once the server accepts it.
     */
    private fun buildLoginV1Request(identifier: String?, password: String?, type: LoyaltyRepository.LoyaltyLoginType): ValidateMemberRequest {
        val request = RequestFactory.create(ValidateMemberRequest::class.java, connectivitySettings
        ) as ValidateMemberRequest
        when (type) {
            LoyaltyRepository.LoyaltyLoginType.USERNAME -> request.login = identifier
            LoyaltyRepository.LoyaltyLoginType.EMAIL -> request.email = identifier
            LoyaltyRepository.LoyaltyLoginType.ANONYMOUS -> request.memberId = identifier
        }
        request.password = password
        request.userSessionId = generateUserSessionId()
        request.returnMember = true
        request.includeAdvanceBooking = true
        return request
    }

    /**
     * Uses email when sign-in by email is configured and the member has one, otherwise userName.
     * With neither, it returns null, and revalidateLoyaltyMemberV1 then treats storage as
     * corrupted.
     */
    private fun buildLoyaltyValidateRequest(rz: LoyaltyMember, password: String?, returnMember: Boolean): ValidateMemberRequest? {
        val request = RequestFactory.create(ValidateMemberRequest::class.java, connectivitySettings
        ) as ValidateMemberRequest
        request.password = password
        request.userSessionId = cachedUserSessionId
        request.returnMember = returnMember
        request.includeAdvanceBooking = false
        if (loyaltySettings.getSignInUsingEmail() && !StringUtils2.isEmpty(rz.email)) {
            request.email = rz.email
        } else if (!StringUtils2.isEmpty(rz.userName)) {
            request.login = rz.userName
        } else {
            return null
        }
        return request
    }

    /**
     * Copies the reply's recognition id, message id and data into a request bound to the cached
     * session id.
     */
    private fun buildReplyToMessageRequest(vx: MessageReply): RespondMemberMessageRequest {
        val request = RespondMemberMessageRequest()
        request.UserSessionId = cachedUserSessionId
        request.RecognitionId = vx.RecognitionId
        request.MessageId = vx.MessageId.toString()
        request.MessageData = vx.MessageData
        return request
    }

    /**
     * An explicit userSessionId wins over the cached one, so push updates for an earlier session
     * can target that session. Preferences are not updated, and CardNumber is cleared after the
     * member is converted, so no card number is sent.
     */
    private fun buildUpdateMemberRequest(rz: LoyaltyMember, userSessionId: String? = null): UpdateMemberRequest {
        val request = RequestFactory.create(UpdateMemberRequest::class.java, connectivitySettings
        ) as UpdateMemberRequest
        request.UserSessionId = userSessionId ?: cachedUserSessionId
        request.UpdatePreferences = false
        request.LoyaltyMember = rz.toEntity()
        request.LoyaltyMember.CardNumber = null
        return request
    }

    /**
     * Removes the stored member, deletes the cached photo, then reloads currentMemberData from
     * what storage now holds, with loggedIn false.
     */
    private fun cleanupLoyaltyMember() {
        storage.removeLoyaltyMember()
        deleteMemberImage()
        resetCurrentMemberData(false)
    }

    /**
     * A new anonymous member gets the default club id. The push subscription is attached only when
     * a registration id exists; createNewMember rejects an anonymous member without one.
     */
    private fun generateNewAnonymousMember(): LoyaltyMember {
        val rz = LoyaltyMember()
        rz.isAnonymous = true
        rz.clubID = loyaltySettings.getDefaultClubId()
        if (!pushService.getRegistrationId().isEmpty()) {
            rz.pushNotificationSubscription = PushSubscriptionDomain(pushService.getRegistrationId())
        }
        return rz
    }

    private fun generateUserSessionId(): String = VistaApplication.generateUniqueId()

    /**
     * Picks the signed-in member when storage marks one as logged in, otherwise the stored
     * anonymous member.
     */
    private fun getCurrentLoyaltyMember(): LoyaltyMember? {
        return when {
            storage.isMemberLoggedIn() -> storage.getLoyaltyMember()
            else -> storage.getAnonymousLoyaltyMember()
        }
    }

    /**
     * Returns email or userName to match the configured sign-in mode; this is the identifier later
     * passed to loginLoyaltyMember.
     */
    private fun getLoyaltyMemberLogin(rz: LoyaltyMember): String? {
        return when {
            loyaltySettings.getSignInUsingEmail() -> rz.email
            else -> rz.userName
        }
    }

    private fun getLoyaltyMemberType(): LoyaltyRepository.LoyaltyLoginType {
        return if (loyaltySettings.getSignInUsingEmail()) {
            LoyaltyRepository.LoyaltyLoginType.EMAIL
        } else {
            LoyaltyRepository.LoyaltyLoginType.USERNAME
        }
    }

    /**
     * Returns the stored token while it is valid. Once DateTime.now() reaches expiryDate it
     * exchanges the refresh token through the V2 API and stores the new token before emitting it.
     * It fails with a LoyaltyTokenException when there is no token, or no refresh token on an
     * expired one.
     */
    private fun getLoyaltyTokenAndRefreshIfNeeded(): Single<LoyaltyToken> {
        val loyaltyToken = storage.getLoyaltyToken() ?: return Single.error(LoyaltyTokenException(LoyaltyTokenExceptionReason.MISSING_LOYALTY_TOKEN))
        return if (DateTime.now() >= loyaltyToken.expiryDate) {
            loyaltyToken.refreshToken?.let { refreshToken ->
                loyaltyV2Api.refreshLoyaltyToken(RefreshLoyaltyTokenRequest(refreshToken))
                    .doOnSuccess { storage.storeLoyaltyToken(it) }
            } ?: Single.error(LoyaltyTokenException(LoyaltyTokenExceptionReason.MISSING_REFRESH_TOKEN))
        } else Single.just(loyaltyToken)
    }

    /**
     * Common login path: pick the API version, log in, store the image, drop the push token from
     * the previous member, then for named members load items and messages. prevMember and
     * prevUserSessionId are read before the login replaces them, so the push clean-up runs against
     * the old session.
     */
    private fun login(
        identifier: String?,
        secret: String?,
        type: LoyaltyRepository.LoyaltyLoginType,
        rethrowCredentialsError: Boolean = false
    ): Single<LoyaltyMember> {
        val prevMember = storage.getLoyaltyMember() ?: storage.getAnonymousLoyaltyMember()
        val prevUserSessionId = cachedUserSessionId
        return Single.zip(
            featureManager.getFeature(FeatureManager.FeatureType.SOCIAL_SIGN_ON),
            featureManager.getFeature(FeatureManager.FeatureType.AUTHENTICATION_V2),
            BiFunction<Boolean, Boolean, Pair<Boolean, Boolean>> { t1, t2 -> Pair(t1, t2) }
        )
            .flatMap { (isSsoEnabled, isAuthV2Enabled) ->
                when {
                    // Anonymous logins switch to V2 only when AUTHENTICATION_V2 is on; SSO alone
                    // leaves them on V1.
                    type.isAnonymous() ->
                        when {
                            isAuthV2Enabled -> loginV2(buildAuthenticateV2Request(identifier, secret, type), true).map { it.loyaltyMember.toDomain() }
                            else -> loginV1(identifier, secret, type, rethrowCredentialsError)
                        }
                    // For named members, either flag sends the login to V2.
                    isAuthV2Enabled || isSsoEnabled -> loginV2(buildAuthenticateV2Request(identifier, secret, type), false).map { it.loyaltyMember.toDomain() }
                    else -> loginV1(identifier, secret, type, rethrowCredentialsError)
                }
            }
            .flatMap { rz ->
                rz.memberImage?.let { storeMemberImage(it) }
                // Passing a null token clears the subscription on the previous member under its
                // old session. It makes no call when either of those is null or when that member
                // had no token, and it never fails the login.
                setMemberPushToken(null, prevMember, prevUserSessionId).map { rz }
            }
            // A signed-in member's items and messages load with the login (the drawer's Messages lists them); the
            // login stands if they can't be had.
            .flatMap { rz ->
                if (type.isAnonymous()) Single.just(rz)
                else refreshMemberDetails().onErrorComplete().andThen(Single.just(rz))
            }
    }

    /**
     * V1 login. On OK it needs the member, member id, session token and request session id; with
     * all four it updates state, stores the credentials and registers the device's push token
     * under the new session.
     */
    private fun loginV1(identifier: String?, secret: String?, type: LoyaltyRepository.LoyaltyLoginType, rethrowCredentialsError: Boolean)
        : Single<LoyaltyMember> {
        val request = buildLoginV1Request(identifier, secret, type)
        val isAnonymous = type == LoyaltyRepository.LoyaltyLoginType.ANONYMOUS
        return loyaltyV1Api.validateLoyaltyMember(request.toV1())
            .flatMap { response ->
                when (response.result) {
                    ResultCode.OK -> {
                        val rz = response.loyaltyMember
                        val memberId = rz?.memberId
                        val accessToken = response.loyaltySessionToken
                        val userSessionId = request.userSessionId
                        // Any missing field turns an OK result into LoyaltyLoginError.
                        if (rz != null && memberId != null && accessToken != null && userSessionId != null) {
                            updateLoginState(rz, memberId, accessToken, userSessionId, isAnonymous)
                            storeCredentials(identifier, secret)
                            // cachedUserSessionId already holds the new session here, because
                            // updateLoginState has just set it.
                            setMemberPushToken(PushSubscriptionDomain(pushService.getRegistrationId()), rz, cachedUserSessionId).map { rz }
                        } else Single.error(LoyaltyLoginError())
                    }
                    // Credential failures become UnrecoverableLoginErrorException only when the
                    // caller asks for it. Otherwise a VolleyError whose message is the result code
                    // name is raised, and validateSavedMemberError and
                    // attemptLoginForCreatedMemberError read that name back.
                    ResultCode.MemberNotFound, ResultCode.MemberPasswordIncorrect, ResultCode.MemberEmailIncorrect ->
                        if (rethrowCredentialsError) Single.error(UnrecoverableLoginErrorException())
                        else Single.error(VolleyError(response.result?.name))
                    else -> Single.error(VolleyError(response.result?.name))
                }
            }.doOnError { error ->
                if (error is UnrecoverableLoginErrorException) {
                    // For a named member, clearing the session also starts an anonymous login
                    // unless login is enforced; the token subject goes back to None.
                    setUserSessionId(null, type != LoyaltyRepository.LoyaltyLoginType.ANONYMOUS)
                    userSessionToken.onNext(Optional.None)
                }
            }
    }

    /**
     * V2 login through the mobile API. On success, credentials are stored only while SSO is off,
     * including for an external token that has no linked member yet.
     */
    private fun loginV2(request: AuthenticateLoyaltyRequest, isAnonymous: Boolean): Single<AuthenticateLoyaltyModel> {
        return featureManager.getFeature(FeatureManager.FeatureType.SOCIAL_SIGN_ON).flatMap { isSsoEnabled ->
            newMobileApi.authenticate(request, null).flatMap { response ->

                val loyaltyToken = response.loyaltyToken
                // The fields below decide which branch is taken.
                val accessToken = response.loyaltyToken?.accessToken
                val extLinkedMember = response.loyaltyMember.toDomain()
                val memberId = extLinkedMember?.memberId
                val userSessionId = response.userSessionId

                when {
                    // External issuer token accepted, but no member is linked to it yet
                    request.authenticationType == AuthenticateType.EXTERNAL && extLinkedMember == null && loyaltyToken != null -> {
                        Single.just(response)
                    }
                    // A non-null memberId implies the mapped member is non-null, because memberId
                    // is read from it with a safe call.
                    loyaltyToken != null && userSessionId != null && accessToken != null && memberId != null -> {
                        updateLoginState(extLinkedMember!!, memberId, accessToken, userSessionId, false)
                        // The token is stored so getLoyaltyTokenAndRefreshIfNeeded can reuse or
                        // refresh it later.
                        storage.storeLoyaltyToken(loyaltyToken)
                        setMemberPushToken(PushSubscriptionDomain(pushService.getRegistrationId()), extLinkedMember, cachedUserSessionId).map { response }
                    }
                    else -> Single.error(LoyaltyLoginError())
                }
            }.doOnError { error ->
                var hasUserSessionExpired = false
                // An HTTP 400, 401 or 403 is treated as an expired session. Example: a VolleyError
                // carrying 401 clears the session and, for a named login, falls back to anonymous.
                if(error is VolleyError && error.networkResponse != null) {
                    val status = error.networkResponse?.statusCode
                    hasUserSessionExpired = status == 401 || status == 403 || status == 400
                }
                when {
                    // LoyaltyAccessTokenExpiredException takes the same path even without an HTTP
                    // response.
                    hasUserSessionExpired || error is LoyaltyAccessTokenExpiredException -> setUserSessionId(null, !isAnonymous)
                }
            }.doOnSuccess {
                when {
                    // With SSO on, no identifier or secret is written to storage.
                    !isSsoEnabled -> storage.storeCredentials(request.identifier, request.secret)
                }
            }
        }
    }

    /**
     * Decodes the claims of the access token. Precondition: the token has at least two
     * dot-separated segments, and the second is unpadded base64url JSON as in a JWT.
     */
    private fun parseAccessTokenPayload(token: LoyaltyToken): LoyaltyTokenPayload {
        val encodedTokenPayload = token.accessToken?.split(".")?.get(1)
        try {
            val tokenPayloadBytes = Base64.decode(encodedTokenPayload, Base64.NO_WRAP or Base64.URL_SAFE or Base64.NO_PADDING)
            return Json.parse(String(tokenPayloadBytes, Charsets.UTF_8), LoyaltyTokenPayload::class.java)
        } catch (e: IllegalArgumentException) {
            // Decoding errors are rethrown as DecodeException with a readable message.
            throw DecodeException("Received bytes didn't correspond to a valid Base64 encoded string.")
        } catch (e: UnsupportedEncodingException) {
            throw DecodeException("Device doesn't support UTF-8 charset encoding.")
        }
    }

    /**
     * Maps a create-member result code to the member or to a LoyaltyCreateMemberException. An OK
     * result returns the member object that was sent, not one read back from the server.
     */
    private fun parseCreateNewMemberResult(response: Response, rz: LoyaltyMember): Single<LoyaltyMember> =
        when (response.getResult()) {
            ResultCode.OK -> Single.just(rz)
            ResultCode.LoyaltyUserNameAlreadyExists -> Single.error(LoyaltyCreateMemberException(LoyaltyCreateMemberExceptionReason.USERNAME_IN_USE))
            ResultCode.LoyaltyUserAlreadyRegistered -> Single.error(LoyaltyCreateMemberException(LoyaltyCreateMemberExceptionReason.MEMBER_EXISTS))
            ResultCode.LoyaltyNotSupportedAtCinema -> Single.error(LoyaltyCreateMemberException(LoyaltyCreateMemberExceptionReason.LOYALTY_UNSUPPORTED))
            // A missing result code and any unlisted code both give UNKNOWN with the server's
            // error description.
            null -> Single.error(LoyaltyCreateMemberException(
                LoyaltyCreateMemberExceptionReason.UNKNOWN, response.ErrorDescription))
            else -> Single.error(LoyaltyCreateMemberException(
                LoyaltyCreateMemberExceptionReason.UNKNOWN, response.ErrorDescription))
        }

    /**
     * Logs in again with a stored token, passed as the second argument beside a token-type request
     * body. The state update matches a password login, and the member's login is counted as
     * non-anonymous.
     */
    private fun reauthenticateWithToken(token: LoyaltyToken): Single<LoyaltyMember> {
        return newMobileApi.authenticate(AuthenticateLoyaltyRequest.from(AuthenticateRequestToken), token.accessToken).map { response ->
            val loyaltyMember = response.loyaltyMember.toDomain()
            val memberId = loyaltyMember?.memberId
            val userSessionId = response.userSessionId
            val accessToken = token.accessToken
            when {
                // Any of the four missing throws LoyaltyLoginError inside map, which becomes the
                // stream's error.
                loyaltyMember == null || memberId == null || userSessionId == null || accessToken == null -> throw LoyaltyLoginError()
                else -> {
                    updateLoginState(loyaltyMember, memberId, accessToken, userSessionId, false)
                    loyaltyMember
                }
            }
        }
    }

    /**
     * Fetches the current member again from the server. It fails at once unless currentMemberData
     * is marked logged in and storage still holds a member.
     */
    private fun revalidateLoyaltyMember(anonymous: Boolean = false): Single<LoyaltyMember> {
        val loyaltyMember = getCurrentLoyaltyMember()
        return when {
            !currentMemberData.loggedIn -> Single.error(InvalidParameterException("Member not logged in"))
            loyaltyMember == null -> Single.error(InvalidParameterException("Member not logged in"))
            else -> Single.zip(
                featureManager.getFeature(FeatureManager.FeatureType.SOCIAL_SIGN_ON),
                featureManager.getFeature(FeatureManager.FeatureType.AUTHENTICATION_V2),
                BiFunction<Boolean, Boolean, Pair<Boolean, Boolean>> { t1, t2 -> Pair(t1, t2) }
            ).flatMap { (isSsoEnabled, isAuthV2Enabled) ->
                when {
                    // With either flag on, V2 is used.
                    isAuthV2Enabled || isSsoEnabled -> revalidateLoyaltyMemberV2(anonymous)
                    else -> revalidateLoyaltyMemberV1(loyaltyMember, if (anonymous) LoyaltyRepository.LoyaltyLoginType.ANONYMOUS else getLoyaltyMemberType())
                }
            }
        }
    }

    /**
     * Builds a V1 validate request from stored data: the stored password for named members, or the
     * stored anonymous member id.
     */
    private fun revalidateLoyaltyMemberV1(loyaltyMember: LoyaltyMember, loyaltyMemberType: LoyaltyRepository.LoyaltyLoginType): Single<LoyaltyMember> {
        val request = when (loyaltyMemberType) {
            LoyaltyRepository.LoyaltyLoginType.USERNAME, LoyaltyRepository.LoyaltyLoginType.EMAIL -> {
                val password = storage.getStoredPassword()
                buildLoyaltyValidateRequest(loyaltyMember, password, true)
            }
            LoyaltyRepository.LoyaltyLoginType.ANONYMOUS -> {
                val memberId = storage.getStoredAnonymousMemberId()
                buildAnonymousValidateRequest(memberId, true)
            }
        }
        // When the request cannot be built, the data stream is ended with an error, and the
        // returned Single never emits, so this call neither succeeds nor fails.
        if (request == null) {
            bailOutWithFearBecauseOfLoyaltyDataCorruption()
            return Single.never()
        }
        // A returned member is stored, and the session token is republished only while a session
        // id is cached. The order id falls back to that session id.
        return loyaltyV1Api.validateLoyaltyMember(request.toV1()).flatMap { response ->
            response.loyaltyMember?.run {
                storeMember(this)
                cachedUserSessionId?.run {
                    val currentUserSessionToken = getUserSessionToken()
                    val orderId = orderIdStorage.getOrderId()
                    val userSessionToken = UserSessionToken(cachedUserSessionId ?: "",
                        orderId ?: cachedUserSessionId ?: "", response.loyaltySessionToken!!)
                    currentUserSessionToken.onNext(Optional.Some(userSessionToken))
                }
                // Without a member in the response the result is LoyaltyLoginError.
                Single.just(this)
            } ?: Single.error(LoyaltyLoginError())
        }
    }

    /**
     * Anonymous V2 revalidation is a fresh anonymous login with the stored member id. Named
     * revalidation fetches the member with a current access token, then stores the member and its
     * image.
     */
    private fun revalidateLoyaltyMemberV2(anonymous: Boolean): Single<LoyaltyMember> {
        return when {
            anonymous -> loginAnonymousMember(storage.getStoredAnonymousMemberId())
            else -> getLoyaltyTokenAndRefreshIfNeeded().flatMap {
                it.accessToken?.let {
                    loyaltyV2Api.getLoyaltyMember(it).flatMap { rz ->
                        storeMember(rz)
                        rz.memberImage?.let { storeMemberImage(it) }
                        Single.just(rz)
                    }
                } ?: Single.error(LoyaltyLoginError())
            }
        }
    }

    /**
     * Marks the shared data as logged in with this member and emits it; storage is left unchanged.
     */
    private fun setMemberLoggedIn(rz: LoyaltyMember, isAnonymousMember: Boolean) {
        currentMemberData.loggedIn = true
        currentMemberData.loyaltyMember = rz
        currentMemberData.anonymous = isAnonymousMember
        loyaltyDataObservable.onNext(currentMemberData)
    }

    /**
     * Sends a member update only when the push token differs from the stored copy of that member;
     * comparing null with null also counts as unchanged. Update errors are logged and replaced by
     * an empty Response, so push handling never breaks the calling chain.
     */
    private fun setMemberPushToken(
        token: PushSubscriptionDomain?,
        loyaltyMember: LoyaltyMember?,
        userSessionId: String?
    ): Single<Response> = when {
        // An empty Response stands for "nothing to do" when there is no session or member.
        userSessionId == null || loyaltyMember == null -> Single.just(Response())
        else -> {
            val prevMember = when {
                loyaltyMember.isAnonymous -> storage.getAnonymousLoyaltyMember()
                else -> storage.getLoyaltyMember()
            }
            if (token?.pushToken == prevMember?.pushNotificationSubscription?.pushToken) {
                Single.just(Response())
            } else {
                // The token is set on the member before the request so the update carries it.
                // After success the stored member object read here gets the same token.
                loyaltyMember.pushNotificationSubscription = token
                loyaltyV1Api.updateLoyaltyMember(buildUpdateMemberRequest(loyaltyMember, userSessionId), ssoLoginParams?.accessToken)
                    .doOnSuccess { prevMember?.pushNotificationSubscription = token }
                    .onErrorResumeNext { Logger.instance.error(it); Single.just(Response()) }
            }
        }
    }

    /**
     * Sets or clears the cached session id. With revertToAnon, and unless the login mode is
     * Enforce, it starts a fire-and-forget anonymous login with the stored anonymous member id;
     * errors from that login are only logged.
     */
    private fun setUserSessionId(usid: String?, revertToAnon: Boolean) {
        cachedUserSessionId = usid
        if (revertToAnon) {
            if (settingsRepository.currentSettings?.loginMode != LoginMode.Enforce) {
                val anonymousLoyaltyMember = storage.getAnonymousLoyaltyMember()
                loginAnonymousMember(anonymousLoyaltyMember?.memberId)
                    .subscribe({}, { e -> Logger.instance.error(e) })
            }
        }
    }

    /**
     * Writes identifier and secret only when StringUtils2.isEmpty(secret) is false, so a call
     * without a secret, such as an anonymous login, leaves the saved credentials as they are.
     */
    private fun storeCredentials(identifier: String?, secret: String?) {
        if(!StringUtils2.isEmpty(secret)) {
            storage.storeCredentials(identifier, secret)
        }
    }

    /**
     * Persists the member, then reloads currentMemberData from storage with loggedIn true and
     * emits it.
     */
    private fun storeMember(rz: LoyaltyMember) {
        storage.updateLoyaltyMember(rz)
        resetCurrentMemberData(true)
    }

    /**
     * Caches the member photo as a PNG in the app's files directory and publishes the file through
     * memberPhoto.
     */
    private fun storeMemberImage(imageUrl: String) {
        // The same file name is used by deleteMemberImage; both must stay in step.
        val memberImageIdentifier = "memberImage.png";
        VistaApplication.current?.baseContext?.run {
            val file = File(filesDir, memberImageIdentifier)
            picassoTarget = object : Target {
                override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                    // The bitmap is written at quality 100. A write failure is logged and leaves
                    // memberPhoto unchanged.
                    try {
                        val fos = FileOutputStream(file)
                        bitmap?.apply {
                            compress(Bitmap.CompressFormat.PNG, 100, fos)
                        }
                        fos.close()
                        getMemberPhoto().onNext(Optional.Some(file))
                    } catch (e: IOException) {
                        Logger.instance.warn(e)
                    }

                }

                override fun onBitmapFailed(errorDrawable: Drawable?) {
                    Logger.instance.warn("Member image could not be loaded")
                }

                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
            }
            // A photo is downloaded only when no cached file exists, so a new image URL is not
            // fetched until the file is deleted, which happens on logout through
            // cleanupLoyaltyMember.
            if (!file.exists()) {
                Picasso.Builder(this)
                    .listener { _, _, exception ->
                        Logger.instance.warn(exception)
                    }
                    .build()
                    .load(Uri.parse(imageUrl))
                    .into(picassoTarget)
            } else {
                getMemberPhoto().onNext(Optional.Some(file))
            }
        }
    }

    /**
     * Copies the four item lists from the response into a MemberItems, persists it and returns it.
     */
    private fun storeMemberItems(response: GetMemberItemListResponse): MemberItems {
        return MemberItems().apply {
            AdvanceBookingList = response.AdvanceBookingList
            ConcessionList = response.ConcessionList
            DiscountList = response.DiscountList
            TicketTypeList = response.TicketTypeList
            storage.putLoyaltyMemberItems(this)
        }
    }

    /**
     * Messages go to the named or the anonymous store according to currentMemberData.anonymous,
     * then the shared data is updated and re-emitted.
     */
    private fun storeMemberMessages(messages: Array<MemberMessage>) {
        if(!currentMemberData.anonymous) storage.putLoyaltyMemberMessages(messages)
        else storage.putAnonymousMemberMessages(messages)
        currentMemberData.messages = messages
        loyaltyDataObservable.onNext(currentMemberData)
    }

    /**
     * Applies a successful login in a fixed order. The session id is set first, because
     * setMemberPushToken and the token below read cachedUserSessionId. storeMember then reloads
     * currentMemberData from storage, so subscribers receive two emissions.
     */
    private fun updateLoginState(
        loyaltyMember: LoyaltyMember,
        memberId: String,
        accessToken: String,
        userSessionId: String,
        isAnonymous: Boolean
    ) {
        // false here means no anonymous fallback is started.
        setUserSessionId(userSessionId, false)
        storage.setLastLoginForMember(memberId, DateTime.now())
        analyticsService.trackLoyaltyMemberLogin(loyaltyMember)
        setMemberLoggedIn(loyaltyMember, isAnonymous)
        // The global login state changes only for named members.
        if(!isAnonymous) loginStateController.setCurrent(LoginState.LOGGED_IN)
        storeMember(loyaltyMember)
        // The order id falls back to the session id and then to an empty string.
        getUserSessionToken().onNext(Optional.Some(UserSessionToken(userSessionId, orderIdStorage.getOrderId() ?: cachedUserSessionId ?: "", accessToken)))
    }

    /**
     * Check if old password is correct for current member.
     */
    private fun validateMemberDetailsBeforeChangePassword(rz: LoyaltyMember, oldPassword: String?): Single<Boolean> {
        // An empty old password counts as invalid without a network call.
        if (StringUtils2.isEmpty(oldPassword)) return Single.just(false)
        // Anonymous members are checked by stored member id only, so the old password is not sent
        // for them.
        val request = if (currentMemberData.anonymous) buildAnonymousValidateRequest(storage.getStoredAnonymousMemberId(), false) else buildLoyaltyValidateRequest(rz, oldPassword, false)
        if (request == null) return Single.just(false)

        // Any result other than OK gives false; network errors still propagate as errors.
        return loyaltyV1Api.validateLoyaltyMember(request.toV1()).flatMap { response -> Single.just(response.result == ResultCode.OK) }
    }

    /**
     * Restores a saved session for the active API. Anonymous data revalidates or logs in
     * anonymously; V2 reauthenticates with a token and falls back to a refresh or a password
     * login; V1 logs in again with the stored password.
     */
    private fun validateSavedMemberInternal(anonymous: Boolean): Single<LoyaltyMember> {
        return Single.zip(
            featureManager.getFeature(FeatureManager.FeatureType.SOCIAL_SIGN_ON),
            featureManager.getFeature(FeatureManager.FeatureType.AUTHENTICATION_V2),
            BiFunction<Boolean, Boolean, Pair<Boolean, Boolean>> { t1, t2 -> Pair(t1, t2) }
        ).flatMap { (isSsoEnabled, isAuthV2Enabled) ->
            when {
                // This branch depends on currentMemberData, not on the anonymous argument.
                currentMemberData.anonymous -> when {
                    // Revalidation requires loggedIn to be true; without a cached session, a new
                    // anonymous login is made.
                    cachedUserSessionId != null -> revalidateLoyaltyMember(true)
                    else -> loginAnonymousMember(storage.getAnonymousLoyaltyMember().memberId)
                }
                // With anonymous true, the token step is skipped by failing at once with
                // LoyaltyAccessTokenExpiredException, which goes straight to the refresh branch
                // below.
                isAuthV2Enabled || isSsoEnabled ->
                    Completable.defer { if (anonymous) throw LoyaltyAccessTokenExpiredException() else Completable.complete() }
                    .andThen(getLoyaltyTokenAndRefreshIfNeeded()).flatMap { reauthenticateWithToken(it) }.onErrorResumeNext {
                        when {
                            // A missing or unusable token, with saved user ID and password, leads
                            // to a password login.
                            it is LoyaltyTokenException && storage.getStoredUserID() != null && storage.getStoredPassword() != null ->
                                loginV2(buildAuthenticateV2Request(storage.getStoredUserID(), storage.getStoredPassword(), getLoyaltyMemberType()), false).map { it.loyaltyMember.toDomain()!! }

                            // An expired access token is refreshed and reused when a refresh token
                            // exists; otherwise a password login is tried with whatever
                            // credentials are saved.
                            it is LoyaltyAccessTokenExpiredException -> {
                                val loyaltyToken = storage.getLoyaltyToken()
                                val refreshToken = loyaltyToken?.refreshToken
                                when {
                                    refreshToken != null -> loyaltyV2Api.refreshLoyaltyToken(RefreshLoyaltyTokenRequest(refreshToken))
                                        .flatMap {
                                        storage.storeLoyaltyToken(it)
                                        reauthenticateWithToken(it)
                                    }
                                    else -> loginV2(buildAuthenticateV2Request(storage.getStoredUserID(), storage.getStoredPassword(), getLoyaltyMemberType()), false).map { it.loyaltyMember.toDomain()!! }

                                }
                            }
                            else -> Single.error(it)
                        }
                    }
                else -> {
                    // rethrowCredentialsError is true, so wrong credentials become
                    // UnrecoverableLoginErrorException, which validateSavedMemberError turns into
                    // a logout.
                    currentMemberData.loyaltyMember!!.run {
                        val login = getLoyaltyMemberLogin(this)
                        val password = currentMemberData.password
                        loginLoyaltyMember(login, password ?: storage.getStoredPassword(), true)
                    }
                }
            }
        }
    }

    /**
     * Decides whether a failed restore means the session is gone. An HTTP 400, 401 or 403, a
     * VolleyError named MemberPasswordIncorrect, a ResponseError with those statuses, or
     * LoyaltyAccessTokenExpiredException leads to logout and UnrecoverableLoginErrorException.
     * Example: a VolleyError with status 500 and another message is passed through unchanged.
     */
    private fun validateSavedMemberError(t: Throwable): Single<LoyaltyMember> {
        var rethrowSessionExpired = false
        (t as? VolleyError)?.networkResponse?.run {
            rethrowSessionExpired = statusCode == 401 || statusCode == 403 || statusCode == 400
        }
        if (!rethrowSessionExpired) {
            // loginV1 names its VolleyError after the result code, so this matches a wrong stored
            // password.
            rethrowSessionExpired = t.getLocalizedMessage() == ResultCode.MemberPasswordIncorrect.name
        }
        var throwable = t
        if(!rethrowSessionExpired) {
            if(t is ResponseError) {
                rethrowSessionExpired = t.statusCode == 403 || t.statusCode == 401 || t.statusCode == 400
            }
            if(!rethrowSessionExpired && t !is LoyaltyAccessTokenExpiredException) {
                return Single.error(throwable)
            }
        }
        // Past this point the error is always replaced, so the member is logged out before the
        // error is emitted.
        throwable = UnrecoverableLoginErrorException()

        return when (throwable) {
            is UnrecoverableLoginErrorException -> logoutLoyaltyMember(false).andThen(Single.error(throwable))
            else -> Single.error(throwable)
        }
    }

    /**
     * Logs in a member who was just created, using the password it carries; errors are turned into
     * LoyaltyCreateMemberException.
     */
    override fun attemptLoginForCreatedMember(newMember: LoyaltyMember): Single<LoyaltyMember> =
        loginLoyaltyMember(getLoyaltyMemberLogin(newMember), newMember.password).onErrorResumeNext { error ->
            attemptLoginForCreatedMemberError(error)
        }

    /**
     * Reads the error message back as a ResultCode name. Example: "MemberNotFound" gives
     * LOGIN_FAILURE_UNKNOWN, while a message that is no enum name, or a null one, gives
     * LOGIN_FAILURE_NETWORK.
     */
    private fun attemptLoginForCreatedMemberError(error: Throwable): Single<LoyaltyMember> {
        val resultCode = try {
            error.message?.let {
                ResultCode.valueOf(it)
            }
        } catch (e: Exception) {
            null
        }
        return if (resultCode == ResultCode.MemberPasswordIncorrect || resultCode == ResultCode.MemberNotFound) Single.error(
            LoyaltyCreateMemberException(LoyaltyCreateMemberExceptionReason.LOGIN_FAILURE_UNKNOWN))
        else Single.error(LoyaltyCreateMemberException(LoyaltyCreateMemberExceptionReason.LOGIN_FAILURE_NETWORK))
    }

    /**
     * Every login error is reported as LOGIN_FAILURE_NETWORK. A successful login with no linked
     * member becomes LOGIN_FAILURE_UNKNOWN.
     */
    override fun attemptLoginForCreatedMemberLinkedWithExternalIssuer(
        accessToken: String?,
        idToken: String?
    ): Single<LoyaltyMember> {
        return loginLoyaltyMemberFromExternalIssuer(accessToken, idToken)
            .onErrorResumeNext {
            Single.error(
                LoyaltyCreateMemberException(
                    LoyaltyCreateMemberExceptionReason.LOGIN_FAILURE_NETWORK
                )
            )
        }.flatMap { loginResult ->
                if (loginResult.member == null) Single.error<LoyaltyMember>(
                    LoyaltyCreateMemberException(
                        LoyaltyCreateMemberExceptionReason.LOGIN_FAILURE_UNKNOWN
                    )
                ) else Single.just(
                    loginResult.member!!
                )
            }
    }

    /**
     * The member passed in already carries the new password; if it equals oldPassword, the request
     * is rejected without a call. Only errors from the check are mapped to NETWORK_ERROR, so
     * errors from the update itself pass through unmapped.
     */
    override fun changeMemberPassword(member: LoyaltyMember, oldPassword: String, userSessionId: String): Single<Boolean> =
        if (member.password == oldPassword) Single.error(
            UpdateMemberPasswordException(UpdateMemberPasswordExceptionReason.NEW_PASSWORD_IS_OLD_PASSWORD)
        ) else validateMemberDetailsBeforeChangePassword(member, oldPassword)
            .onErrorResumeNext { Single.error(UpdateMemberPasswordException(UpdateMemberPasswordExceptionReason.NETWORK_ERROR)) }
            .flatMap { valid ->
                when {
                    valid -> updateLoyaltyMember(member, userSessionId, null)
                    else -> Single.error(UpdateMemberPasswordException(UpdateMemberPasswordExceptionReason.ORIGINAL_PASSWORD_INCORRECT))
                }
            }

    /**
     * Takes the stored anonymous member and removes it from storage before the push update. It
     * then sends that member, with names and email cleared, with an empty push token under the
     * cached session id.
     */
    override fun clearAnonymousMember(): Completable = Single.create<LoyaltyMember> { cf ->
        val anonymousLoyaltyMember = storage.getAnonymousLoyaltyMember()
        storage.removeAnonymousLoyaltyMember()
        cf.onSuccess(anonymousLoyaltyMember)
    }.flatMapCompletable { prevAnonMember ->
        val clearedMember = prevAnonMember.copy(firstName = null, lastName = null, email = null)
        setMemberPushToken(PushSubscriptionDomain(""), clearedMember, cachedUserSessionId).ignoreElement()
    }

    override fun clearSSOLoginParams() {
        ssoLoginParams = null
    }

    /**
     * Creates an anonymous member, then fetches it under the same temporaryUsid that creation
     * used. Every failure upstream, including create errors such as USERNAME_IN_USE or a missing
     * push subscription, becomes NETWORK_ERROR. A response without a member, or without OK,
     * becomes LOGIN_FAILURE_UNKNOWN.
     */
    override fun createNewAnonymousMember(): Single<LoyaltyMember> = createNewMember(generateNewAnonymousMember()
    ).flatMap { loyaltyV1Api.getMember(temporaryUsid) }.onErrorResumeNext {
        Single.error(
            LoyaltyCreateMemberException(LoyaltyCreateMemberExceptionReason.NETWORK_ERROR)
        )
    }.flatMap<LoyaltyMember> { result ->
        if (result?.loyaltyMember == null || result.result != ResultCode.OK) Single.error<LoyaltyMember>(
            LoyaltyCreateMemberException(LoyaltyCreateMemberExceptionReason.LOGIN_FAILURE_UNKNOWN)
        ) else Single.just(result.loyaltyMember)
    }.doFinally { temporaryUsid = null }


    /**
     * An anonymous member already in storage is returned without a network call; a new anonymous
     * member needs a push subscription. Otherwise the member is sent with temporaryUsid as its
     * session, and the result code is mapped by parseCreateNewMemberResult.
     */
    override fun createNewMember(member: LoyaltyMember): Single<LoyaltyMember> {
        return when {
            member.isAnonymous && storage.getAnonymousLoyaltyMember() != null ->
                Single.just(storage.getAnonymousLoyaltyMember())
            member.isAnonymous && member.pushNotificationSubscription == null ->
                Single.error(IllegalStateException("PushNotification not yet available."))
            else -> {
                val request = RequestFactory.create(LoyaltyRequest::class.java, connectivitySettings) as LoyaltyRequest
                // The client id is left out of this request.
                request.OptionalClientId = null
                request.LoyaltyMember = member.toEntity()
                if (temporaryUsid?.length == null || temporaryUsid!!.isEmpty()) temporaryUsid = generateUserSessionId()
                request.UserSessionId = temporaryUsid
                // Transport errors become NETWORK_ERROR, while result-code failures are mapped
                // afterwards.
                loyaltyV1Api.createLoyaltyMember(request, ssoLoginParams?.accessToken).onErrorResumeNext {
                    Single.error(LoyaltyCreateMemberException(LoyaltyCreateMemberExceptionReason.NETWORK_ERROR))
                }.flatMap { response -> parseCreateNewMemberResult(response, member) }
            }
        }
    }

    override fun deleteMemberImage() {
        // Uses the same file name as storeMemberImage. memberPhoto emits None only when a file was
        // actually deleted.
        val file = File(VistaApplication.current?.baseContext?.filesDir, "memberImage.png")
        if (file.exists()) {
            file.delete()
            getMemberPhoto().onNext(Optional.None)
        }
    }

    override fun getCachedUserSessionId() = cachedUserSessionId

    /**
     * Uses the member id in the latest emitted data; with no member or id it returns null.
     */
    override fun getLastLoginForCurrentMember(): DateTime? {
        val currentData = getLoyaltyDataObservable().value
        val id = currentData?.loyaltyMember?.memberId ?: return null
        return storage.getLastLoginForMember(id)
    }

    override fun getLoyaltyDataObservable() = loyaltyDataObservable

    override fun getLoyaltyItems(): Single<MemberItems> {
        val request = buildItemsRequest()
        return loyaltyV1Api.getLoyaltyMemberItems(request).map {
            storeMemberItems(it)
        }
    }

    /**
     * Keeps only messages that need an answer: RecognitionId non-zero with ResponseRequired set,
     * or a MessageId that is not empty and not "0". Example: RecognitionId 0 with MessageId "0" is
     * dropped. The filtered list replaces the stored messages.
     */
    override fun getLoyaltyMessages(): Single<List<MemberMessage>> {
        val request = buildItemsRequest()
        return loyaltyV1Api.getLoyaltyMemberMessages(request).map { response ->
            val memberMessageList = ArrayList<MemberMessage>()
            for (message in response.MessageList) {
                val isResponseRequired = message.RecognitionId != 0 && message.ResponseRequired
                val messageIdRequiresResponse = message.MessageId.length > 0 && message.MessageId != "0"
                if (isResponseRequired || messageIdRequiresResponse) {
                    memberMessageList.add(message)
                }
            }
            storeMemberMessages(memberMessageList.toTypedArray())
            memberMessageList
        }
    }

    override fun getSSOLoginParams(): SSOLoginParams? = ssoLoginParams


    /**
     * Anonymous login uses the member id as identifier and no secret.
     */
    override fun loginAnonymousMember(userId: String?): Single<LoyaltyMember> =
        login(userId, null, LoyaltyRepository.LoyaltyLoginType.ANONYMOUS)

    /**
     * The login type follows the configured sign-in mode.
     */
    override fun loginLoyaltyMember(
        identifier: String?,
        password: String?,
        rethrowCredentialsError: Boolean
    ): Single<LoyaltyMember> = login(identifier, password, getLoyaltyMemberType(), rethrowCredentialsError)

    /**
     * Logs in with tokens from an external issuer. For an unlinked account the result carries the
     * access token and its decoded payload with no member; for a linked one the member alone is
     * set.
     */
    override fun loginLoyaltyMemberFromExternalIssuer(
        accessToken: String?,
        idToken: String?
    ): Single<ExternalLoginResult> {
        val externalIssuerAuthRequest = AuthenticateRequestExternal(accessToken, idToken)
        return loginV2(AuthenticateLoyaltyRequest.from(externalIssuerAuthRequest), false).map { response ->
            val accToken: String? = if (response.loyaltyMember.toDomain() == null) {
                response.loyaltyToken?.accessToken
            } else {
                null
            }
            val payload: LoyaltyTokenPayload? = if (response.loyaltyMember.toDomain() == null) {
                response.loyaltyToken?.let {
                    parseAccessTokenPayload(it)
                }
            } else {
                null
            }

            ExternalLoginResult(accToken, payload, response.loyaltyMember.toDomain())
        }
    }

    /**
     * The member and session id are captured first, because the steps below clear both. Logout
     * emits no token, sets NOT_LOGGED_IN, clears the session, which may start an anonymous login,
     * and wipes the stored member. With logoutPN, the old member is then sent an empty push token
     * under the old session.
     */
    override fun logoutLoyaltyMember(logoutPN: Boolean): Completable {
        val loyaltyMember = storage.getLoyaltyMember()
        val uuid = cachedUserSessionId
        getUserSessionToken().onNext(Optional.None)
        loginStateController.setCurrent(LoginState.NOT_LOGGED_IN)
        setUserSessionId(null, true)
        cleanupLoyaltyMember()

        return when {
            logoutPN -> setMemberPushToken(PushSubscriptionDomain(""), loyaltyMember, uuid).ignoreElement()
            else -> Completable.complete()
        }
    }

    /**
     * The message id is passed through MessageIdEncoder; MarkResponded stays false, so the message
     * is only marked as read.
     */
    override fun markMessageAsRead(message: MemberMessage): Completable {
        val request = MarkMessageAsReadRequest()
        request.UserSessionId = cachedUserSessionId
        request.RecognitionId = message.RecognitionId
        request.MessageId = MessageIdEncoder.encode(message.MessageId)
        request.MarkResponded = false
        return loyaltyV1Api.markMessageAsRead(request).ignoreElement()
    }

    /**
     * Reads the logged-in flag from storage, not from currentMemberData.
     */
    override fun memberLoggedIn(): Boolean = storage.isMemberLoggedIn()

    /**
     * Refreshes the member together with items and messages. With V2 or SSO the member comes from
     * the V2 API using a current token. Otherwise a LoyaltyTokenException is thrown on purpose, so
     * the V1 case runs through the validateSavedMember fallback below, which also records the
     * login time.
     */
    override fun refreshCurrentLoyaltyMemberDetails(): Single<LoyaltyMember> {
        return Single.zip(
            featureManager.getFeature(FeatureManager.FeatureType.SOCIAL_SIGN_ON),
            featureManager.getFeature(FeatureManager.FeatureType.AUTHENTICATION_V2),
            BiFunction<Boolean, Boolean, Pair<Boolean, Boolean>> { t1, t2 -> Pair(t1, t2) }
        ).flatMap { (isSsoEnabled, isAuthV2Enabled) ->
            if(isAuthV2Enabled || isSsoEnabled) getLoyaltyTokenAndRefreshIfNeeded().flatMap {
               it.accessToken?.let {
                    // The image is stored before the member, and items and messages load only
                    // after the member fetch succeeds.
                    loyaltyV2Api.getLoyaltyMember(it).doOnSuccess {
                        it.memberImage?.run { storeMemberImage(this) }
                        storeMember(it)
                    }
                   .flatMap {rz -> refreshMemberDetails().andThen(Single.fromCallable { rz }) }
                } ?: throw LoyaltyTokenException(LoyaltyTokenExceptionReason.MISSING_LOYALTY_TOKEN)
            } else throw LoyaltyTokenException(LoyaltyTokenExceptionReason.MISSING_LOYALTY_TOKEN)
        }.onErrorResumeNext { error ->
            when (error) {
                is UnrecoverableLoginErrorException -> logoutLoyaltyMember(false).andThen(Single.error(error))
                is LoyaltyTokenException -> validateSavedMember(false).flatMap {rz ->
                     rz.memberId?.apply { storage.setLastLoginForMember(this, DateTime.now()) }
                     // Here a failure to load items or messages fails the whole refresh, unlike in
                     // login.
                     refreshMemberDetails().andThen(Single.fromCallable { rz }) }
                else -> Single.error(error)
            }
        }
    }

    /**
     * Items are fetched first and messages only after they succeed; both results are persisted on
     * the way.
     */
    private fun refreshMemberDetails(): Completable {
        return getLoyaltyItems().flatMap { getLoyaltyMessages() }.ignoreElement()
    }

    override fun replyToLoyaltyMessage(loyaltyResponse: MessageReply): Completable =
        loyaltyV1Api.replyToLoyaltyMessage(buildReplyToMessageRequest(loyaltyResponse)).flatMap { response ->
            when (response.Result) {
                // A successful reply refreshes the member, items and messages so the answered
                // message leaves the list.
                ResultCode.OK -> refreshCurrentLoyaltyMemberDetails()
                else -> Single.error(VolleyError(response.getResult().name))
            }
        }.ignoreElement()


    override fun setCachedUserSessionId(cachedUserSessionId: String?) {
        this.cachedUserSessionId = cachedUserSessionId
    }

    override fun setSSOLoginParams(params: SSOLoginParams?) {
        this.ssoLoginParams = params
    }

    /**
     * With null activities the request is sent without Items set.
     */
    override fun trackMemberActivities(activities: List<MemberActivity>?): Completable {
        val request = RequestFactory.create(AddMemberActivityRequest::class.java, connectivitySettings) as AddMemberActivityRequest
        activities?.let {
            request.Items = it.toTypedArray()
        }
        return loyaltyV1Api.trackUserActivity(request).ignoreElement()
    }

    /**
     * Sends the member update. A ResponseError with status 400, 401 or 403 is passed on as is, and
     * every other error becomes NETWORK_ERROR. A result other than OK becomes UNKNOWN with the
     * server description.
     */
    override fun updateLoyaltyMember(loyaltyMember: LoyaltyMember, userSessionId: String?, ssoAccessToken: String?): Single<Boolean> =
        loyaltyV1Api.updateLoyaltyMember(buildUpdateMemberRequest(loyaltyMember, userSessionId), ssoAccessToken)
            .onErrorResumeNext { error ->
                val status = (error as? ResponseError)?.statusCode
                when {
                    status != 400 && status != 401 && status != 403 -> Single.error(UpdateMemberException(UpdateMemberExceptionReason.NETWORK_ERROR))
                    else -> Single.error(error)
                }
            }.flatMap { response ->
                when {
                    response.getResult() == ResultCode.OK -> Single.just(true)
                    else -> Single.error(UpdateMemberException(
                        UpdateMemberExceptionReason.UNKNOWN, response.ErrorDescription))
                }
            }.doOnSuccess {
                // Saved credentials follow the configured sign-in identifier, and are skipped when
                // the member carries no password.
                storeCredentials(when(loyaltySettings.getSignInUsingEmail()) {
                    true -> loyaltyMember.email
                    else -> loyaltyMember.userName
                }, loyaltyMember.password)
                // Callers send a changed copy of the member; once the server has it, it is the one kept.
                storage.updateLoyaltyMember(loyaltyMember)
                // The latest emitted data, which is currentMemberData, gets the updated member and
                // is re-emitted.
                loyaltyDataObservable.value?.let {
                    it.loyaltyMember = loyaltyMember
                    loyaltyDataObservable.onNext(it)
                }
            }

    /**
     * Restores the saved session, maps failures through validateSavedMemberError, and on success
     * caches the member's photo.
     */
    override fun validateSavedMember(anonymous: Boolean): Single<LoyaltyMember> {
        return validateSavedMemberInternal(anonymous).onErrorResumeNext { t ->
            validateSavedMemberError(t)
        }.doOnSuccess { it.memberImage?.run { storeMemberImage(this) } }

    }

    override fun getMemberPhoto() = memberPhoto

    override fun getUserSessionToken() = userSessionToken

    /**
     * Rebuilds the shared data from storage: the member and messages come from the named store
     * when a member is logged in, otherwise from the anonymous store. anonymous is false only for
     * a logged-in member whose isAnonymous is false. The password is kept only while a member is
     * logged in; loggedIn is taken from the argument, not from storage.
     */
    private fun resetCurrentMemberData(loggedIn: Boolean) {
        currentMemberData.loggedIn = loggedIn
        currentMemberData.loyaltyMember = when {
            storage.isMemberLoggedIn() -> storage.getLoyaltyMember()
            else -> storage.getAnonymousLoyaltyMember()
        }
        currentMemberData.anonymous = if (storage.isMemberLoggedIn()) storage.getLoyaltyMember()?.isAnonymous ?: true else true
        currentMemberData.messages = when {
            storage.isMemberLoggedIn() -> storage.getLoyaltyMemberMessages()
            else -> storage.getAnonymousMemberMessages()
        }
        currentMemberData.password = when(storage.isMemberLoggedIn()) {
            true -> storage.getStoredPassword()
            else -> null
        }
        loyaltyDataObservable.onNext(currentMemberData)
    }
}
