package unnamed

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime
import nz.co.garlerex.android.framework.service.responses.loyalty.ExpiryPointsV1Response
import nz.co.garlerex.android.framework.service.responses.loyalty.LoyaltyMemberV1Entity
import nz.co.garlerex.android.framework.service.responses.loyalty.MemberBalanceV1Response
import nz.co.garlerex.android.framework.service.responses.loyalty.NameTranslationV1Response
import nz.co.garlerex.android.framework.service.responses.loyalty.PushNotificationSubscriptionV1Response
import nz.co.garlerex.android.movie.mobileApi.models.loyalty.LoyaltyMemberSubscriptions

/**
 * Model representing loyalty member data
 *
 */
data class LoyaltyMember(
    @SerializedName("MemberId")
    @JvmField
    var memberId: String? = null,
    @SerializedName("FirstName")
    @JvmField
    var firstName: String? = null,
    @SerializedName("LastName")
    @JvmField
    var lastName: String? = null,
    @SerializedName("CardNumber")
    var cardNumber: String? = null,
    @SerializedName("Email")
    @JvmField
    var email: String? = null,
    @SerializedName("ClubID")
    var clubID: String? = "",
    @SerializedName("BalanceList")
    var balanceList: List<MemberBalanceDomain>? = null,
    @SerializedName("UserName")
    var userName: String? = null,
    @SerializedName("Password")
    var password: String? = null,
    @SerializedName("Address1")
    var address1: String? = null,
    @SerializedName("DateOfBirth")
    var dateOfBirth: DateTime? = null,
    @SerializedName("Gender")
    var gender: String? = null,
    @SerializedName("PreferredComplex")
    var preferredComplex: Int? = null,
    @SerializedName("PreferredComplexList")
    var preferredComplexList: List<Int>? = null,
    @SerializedName("ClubName")
    var clubName: String? = null,
    @SerializedName("ExpiryPointsList")
    var expiryPointsList: List<ExpiryPointDomain>? = null,
    @SerializedName("MemberLevelName")
    var memberLevelName: String? = null,
    @SerializedName("GiftCard")
    var giftCard: Boolean = false,
    @SerializedName("GiftCardBalance")
    var giftCardBalance: Double = 0.0,
    @SerializedName("HomePhone")
    var homePhone: String? = null,
    @SerializedName("MobilePhone")
    @JvmField
    var mobilePhone: String? = null,
    @SerializedName("nationalID")
    var nationalId: String? = null,
    @SerializedName("externalID")
    var externalId: String? = null,
    @SerializedName("PushNotificationSubscription")
    var pushNotificationSubscription: PushSubscriptionDomain? = null,
    @SerializedName("IsAnonymous")
    @JvmField
    var isAnonymous: Boolean = false,
    @SerializedName("SendNewsletter")
    var sendNewsletter: Boolean? = null,
    @SerializedName("PhotoUri")
    val memberImage: String? = null,
    @SerializedName("Subscriptions")
    val subscriptions: LoyaltyMemberSubscriptions? = null
) {

    // A null id returns null without searching; on duplicate ids the first match wins.
    fun findBalance(balanceId: String?): MemberBalanceDomain? {
        return balanceId?.let { id -> balanceList?.firstOrNull { id == it.balanceTypeId } }
    }

    /**
     * Converts this member into a [LoyaltyMemberV1Entity]
     */

    fun toEntity(): LoyaltyMemberV1Entity {

        // A null list stays null in the entity rather than becoming empty.
        val balanceList = balanceList?.map {
            MemberBalanceV1Response(
                it.balanceTypeId,
                it.balanceTypeName,
                it.message,
                it.balance,
                it.lifetimePoints,
                it.isDefault,
                it.nameAlt,
                it.nameTranslations?.map { p -> NameTranslationV1Response(p.languageTag, p.text) },
                it.redemptionRate,
            )
        }

        // Each expiry entry keeps only points, expiry date and balance type id.
        val expiryPointsList = expiryPointsList?.map {
            ExpiryPointsV1Response(
                it.points,
                it.expiryDate,
                it.balanceTypeId
            )
        }

        // A null subscription stays null; otherwise its token is copied, as a Google (Firebase) token.
        val pushNotificationSubscription = pushNotificationSubscription?.let {
            PushNotificationSubscriptionV1Response(
                it.pushToken,
                PushPlatform.Google
            )
        }

        // Subscriptions is not passed, so it is absent from the entity.
        return LoyaltyMemberV1Entity(
            MemberId = memberId,
            FirstName = firstName,
            LastName = lastName,
            CardNumber = cardNumber,
            Email = email,
            ClubID = clubID,
            BalanceList = balanceList,
            UserName = userName,
            Password = password,
            Address1 = address1,
            DateOfBirth = dateOfBirth,
            Gender = gender,
            PreferredComplex = preferredComplex,
            PreferredComplexList = preferredComplexList,
            ClubName = clubName,
            ExpiryPointsList = expiryPointsList,
            MemberLevelName = memberLevelName,
            GiftCard = giftCard,
            GiftCardBalance = giftCardBalance,
            HomePhone = homePhone,
            MobilePhone = mobilePhone,
            NationalID = nationalId,
            ExternalID = externalId,
            PushNotificationSubscription = pushNotificationSubscription,
            IsAnonymous = isAnonymous,
            SendNewsletter = sendNewsletter,
            memberImage = memberImage
        )
    }
}
