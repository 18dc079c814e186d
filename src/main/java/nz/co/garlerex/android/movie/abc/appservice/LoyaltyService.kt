/*
 * Declares the loyalty member contract. Plain reads are synchronous properties, while calls that
 * log in, sign up, change or reload data return Rx Single or Completable. Many reads are nullable,
 * so callers must handle an absent member, id, catalog or message array, but both redemption rates
 * and the unread count always return a number.
 */
package nz.co.garlerex.android.movie.abc.appservice

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File
import nz.co.garlerex.android.movie.abc.utils.Optional
import unnamed.LoyaltyMember
import unnamed.MemberActivity
import unnamed.MemberMessage
import unnamed.TicketCatalog
import unnamed.TicketItem

/**
 * The loyalty member as the rest of the app sees it: who is logged in (or the anonymous member),
 * their balances, redeemable items and messages, and the calls that log in, sign up and change the
 * member.
 */
interface LoyaltyService {
    /**
     * The only mutable property here; callers can set the token as well as read it.
     */
    var loyaltySessionToken: String?
    val memberPhoto: Observable<Optional<File>>?

    val anonymousMember: LoyaltyMember?
    val anonymousMemberMessages: Array<MemberMessage>?
    val currentLoyaltyMember: LoyaltyMember?
    val currentLoyaltyMemberId: String?
    val defaultBalanceTypeRedemptionRate: Double
    /**
     * Nullable, like currentLoyaltyMember and anonymousMember, so any member read can come back
     * null.
     */
    val loyaltyMember: LoyaltyMember?
    val loyaltyMemberId: String?
    val loyaltyMemberItems: TicketCatalog?
    val loyaltyMemberMessages: Array<MemberMessage>?
    val paymentBalanceTypeRedemptionRate: Double
    val unreadMessageCount: Int
    val userSessionIdIfUserIsLoggedIn: String?
    val isMemberLoggedIn: Boolean

    /**
     * Creation and login both emit the resulting LoyaltyMember rather than the one passed in.
     */
    fun attemptLoginForCreatedMember(newMember: LoyaltyMember): Single<LoyaltyMember>
    /**
     * Success is reported as a Boolean inside the Single, as it is for updateLoyaltyMember.
     */
    fun changeMemberPassword(member: LoyaltyMember, oldPassword: String): Single<Boolean>
    fun clearAnonymousMember(): Completable
    fun createNewMemberAndLogin(newMember: LoyaltyMember): Single<LoyaltyMember>
    /**
     * Both the balance type id and the returned balance may be null.
     */
    fun getLoyaltyBalance(balanceTypeId: String?): Double?
    fun getLoyaltyMemberItemForIdAsync(recognitionId: String?): Single<TicketItem>
    fun getLoyaltyMessageForIdAsync(messageId: String?): Single<MemberMessage>
    fun loginLoyaltyMember(login: String, password: String): Single<LoyaltyMember>
    fun logoutLoyaltyMember(): Completable
    fun markMessageAsRead(loyaltyMessage: MemberMessage): Completable
    fun reloadLoyaltyItems(): Completable
    fun shouldFetchSavedCards(): Boolean
    /**
     * A null activity list is accepted.
     */
    fun trackMemberActivities(activities: List<MemberActivity>?): Completable
    fun updateLoyaltyMember(member: LoyaltyMember): Single<Boolean>
}
