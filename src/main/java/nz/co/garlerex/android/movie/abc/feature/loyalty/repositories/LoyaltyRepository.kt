/*
 * Defines the loyalty member operations: sign-up, login by username, email, anonymous access code
 * or external issuer, logout, profile and password updates, messages, activity tracking and cached
 * session values. One-shot results come back as Single and actions without a value as Completable.
 * Ongoing state comes back as an Observable or a BehaviorSubject, which hands its latest value to
 * each new subscriber.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.repositories

import java.io.File

import nz.co.garlerex.android.movie.abc.feature.loyalty.ExternalLoginResult
import nz.co.garlerex.android.movie.abc.feature.socialsignon.model.SSOLoginParams
import nz.co.garlerex.android.movie.abc.feature.userSessionManager.UserSessionToken
import nz.co.garlerex.android.movie.abc.utils.Optional

import unnamed.TicketCatalog as LoyaltyItems
import unnamed.LoyaltyMember
import unnamed.MemberMessage as LoyaltyMessage
import unnamed.LoyaltyMessageResponse as LoyaltyMessageReply
import unnamed.MemberActivity
import org.joda.time.DateTime
import io.reactivex.Single
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

interface LoyaltyRepository {

    enum class LoyaltyLoginType {
        USERNAME,
        EMAIL,
        ANONYMOUS
        ;

        fun isAnonymous() = this == ANONYMOUS
        fun isEmail() = this == EMAIL
        fun isUsername() = this == USERNAME
    }

    companion object {
        const val memberImageFileName = "memberImage.png"
    }

    /**
     * The fields are var, so changing an instance after it has been emitted does not notify
     * subscribers. Because messages is an Array, the generated equals and hashCode compare it by
     * reference, not by its contents.
     */
    data class LoyaltyData(var loggedIn: Boolean, var loyaltyMember: LoyaltyMember?, var anonymous: Boolean, var messages: Array<LoyaltyMessage>?, var password: String?)

    /**
     * This returns a BehaviorSubject rather than a plain Observable, so callers can also push
     * values into it.
     */
    fun getLoyaltyDataObservable(): BehaviorSubject<LoyaltyData>

    fun memberLoggedIn(): Boolean

    fun createNewAnonymousMember(): Single<LoyaltyMember>

    fun createNewMember(member: LoyaltyMember): Single<LoyaltyMember>

    fun clearAnonymousMember(): Completable

    fun attemptLoginForCreatedMember(member: LoyaltyMember): Single<LoyaltyMember>

    fun attemptLoginForCreatedMemberLinkedWithExternalIssuer(externalId: String?, issuer: String?): Single<LoyaltyMember>

    fun loginAnonymousMember(accessCode: String?): Single<LoyaltyMember>

    /**
     * Default values declared here apply to every caller that goes through this interface, and an
     * override cannot declare its own.
     */
    fun loginLoyaltyMember(username: String?, password: String?, rememberMeClicked: Boolean = false): Single<LoyaltyMember>

    fun logoutLoyaltyMember(clearCache: Boolean): Completable

    fun trackMemberActivities(activities: List<MemberActivity>?): Completable

    fun loginLoyaltyMemberFromExternalIssuer(externalId: String?, issuer: String?): Single<ExternalLoginResult>

    fun getLoyaltyMessages(): Single<List<LoyaltyMessage>>

    fun refreshCurrentLoyaltyMemberDetails(): Single<LoyaltyMember>

    fun replyToLoyaltyMessage(reply: LoyaltyMessageReply): Completable

    fun markMessageAsRead(m: LoyaltyMessage): Completable

    fun getLoyaltyItems(): Single<LoyaltyItems>

    fun updateLoyaltyMember(member: LoyaltyMember, email: String? = null, password: String? = null): Single<Boolean>

    /**
     * Optional lets an empty value travel through the stream, because RxJava 2 streams do not
     * accept null.
     */
    fun getMemberPhoto(): Observable<Optional<File>>

    /**
     * allowAnonymous says whether an anonymous saved member may count as valid.
     */
    fun validateSavedMember(allowAnonymous: Boolean): Single<LoyaltyMember>

    fun getSSOLoginParams(): SSOLoginParams?

    fun setSSOLoginParams(params: SSOLoginParams?)

    fun clearSSOLoginParams()

    fun getLastLoginForCurrentMember(): DateTime?

    fun changeMemberPassword(member: LoyaltyMember, oldPassword: String, newPassword: String): Single<Boolean>

    fun getCachedUserSessionId(): String?

    fun setCachedUserSessionId(usersessionid: String?)

    fun deleteMemberImage()

    fun getUserSessionToken(): Observable<Optional<UserSessionToken>>
}
