package nz.co.garlerex.android.movie.abc.feature.loyalty.repositories

import java.io.File

import nz.co.garlerex.android.movie.abc.feature.loyalty.ExternalLoginResult
import nz.co.garlerex.android.movie.abc.feature.socialsignon.model.SSOLoginParams
import nz.co.garlerex.android.movie.abc.feature.userSessionManager.UserSessionToken
import nz.co.garlerex.android.movie.abc.utils.Optional

import unnamed.LoyaltyItems
import unnamed.LoyaltyMember
import unnamed.LoyaltyMessage
import unnamed.LoyaltyMessageReply
import unnamed.MemberActivity
import unnamed.bf2
import unnamed.fe2
import unnamed.ue2
import unnamed.un2
import org.joda.time.DateTime

/**
 * Loyalty login, member, message and session operations.
 */
interface LoyaltyRepository {

    /**
     * How a member signs in; ANONYMOUS members log in with an access code, not a username and
     * password.
     */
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
        /**
         * File name for the member photo saved on the device.
         */
        const val memberImageFileName = "memberImage.png"
    }

    /**
     * Snapshot published to observers of the login state; every field is a var, so a snapshot can
     * change after it has been emitted.
     */
    data class LoyaltyData(var loggedIn: Boolean, var loyaltyMember: LoyaltyMember?, var anonymous: Boolean, var messages: Array<LoyaltyMessage>?, var password: String?)

    fun getLoyaltyDataObservable(): un2<LoyaltyData>

    fun memberLoggedIn(): Boolean

    fun createNewAnonymousMember(): bf2<LoyaltyMember>

    fun createNewMember(member: LoyaltyMember): bf2<LoyaltyMember>

    fun clearAnonymousMember(): fe2

    fun attemptLoginForCreatedMember(member: LoyaltyMember): bf2<LoyaltyMember>

    fun attemptLoginForCreatedMemberLinkedWithExternalIssuer(externalId: String, issuer: String): bf2<LoyaltyMember>

    fun loginAnonymousMember(accessCode: String): bf2<LoyaltyMember>

    /**
     * rememberMeClicked defaults to false, so callers that leave it out get no remember-me
     * behaviour.
     */
    fun loginLoyaltyMember(username: String, password: String, rememberMeClicked: Boolean = false): bf2<LoyaltyMember>

    fun logoutLoyaltyMember(clearCache: Boolean): fe2

    fun trackMemberActivities(activities: List<MemberActivity?>): fe2

    fun loginLoyaltyMemberFromExternalIssuer(externalId: String, issuer: String): bf2<ExternalLoginResult>

    fun getLoyaltyMessages(): bf2<List<LoyaltyMessage>>

    fun refreshCurrentLoyaltyMemberDetails(): bf2<LoyaltyMember?>

    fun replyToLoyaltyMessage(reply: LoyaltyMessageReply): fe2

    fun markMessageAsRead(m: LoyaltyMessage): fe2

    fun getLoyaltyItems(): bf2<LoyaltyItems>

    /**
     * Leaving email or password null passes null for that value.
     */
    fun updateLoyaltyMember(member: LoyaltyMember, email: String? = null, password: String? = null): bf2<Boolean>

    fun getMemberPhoto(): ue2<Optional<File>>

    /**
     * allowAnonymous says whether an anonymous saved member may count as valid; the result can be
     * null.
     */
    fun validateSavedMember(allowAnonymous: Boolean): bf2<LoyaltyMember?>

    fun getSSOLoginParams(): SSOLoginParams?

    fun setSSOLoginParams(params: SSOLoginParams?)

    fun clearSSOLoginParams()

    fun getLastLoginForCurrentMember(): DateTime?

    fun changeMemberPassword(member: LoyaltyMember, oldPassword: String, newPassword: String): bf2<Boolean>

    fun getCachedUserSessionId(): String?

    fun setCachedUserSessionId(usersessionid: String?)

    fun deleteMemberImage()

    fun getUserSessionToken(): ue2<Optional<UserSessionToken>>
}
