package nz.co.garlerex.android.framework.service.responses.loyalty

import com.google.gson.annotations.SerializedName

import org.joda.time.DateTime
import unnamed.LoyaltyMember

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, and
 * keys missing from the JSON leave a property at its default. That default is null for most
 * fields, but false or 0.0 for GiftCard, GiftCardBalance and IsAnonymous. memberImage is the one
 * property whose name differs from its JSON key, PhotoUri.
 */
data class LoyaltyMemberV1Entity (
    @SerializedName("MemberId")
    var MemberId: String? = null,
    @SerializedName("FirstName")
    var FirstName: String? = null,
    @SerializedName("LastName")
    var LastName: String? = null,
    @SerializedName("CardNumber")
    var CardNumber: String? = null,
    @SerializedName("Email")
    var Email: String? = null,
    @SerializedName("ClubID")
    var ClubID: String? = null,
    @SerializedName("BalanceList")
    var BalanceList: List<MemberBalanceV1Response>? = null,
    @SerializedName("UserName")
    var UserName: String? = null,
    @SerializedName("Password")
    var Password: String? = null,
    @SerializedName("Address1")
    var Address1: String? = null,
    @SerializedName("DateOfBirth")
    var DateOfBirth: DateTime? = null,
    @SerializedName("Gender")
    var Gender: String? = null,
    @SerializedName("PreferredComplex")
    var PreferredComplex: Int? = null,
    @SerializedName("PreferredComplexList")
    var PreferredComplexList: List<Int>? = null,
    @SerializedName("ClubName")
    var ClubName: String? = null,
    @SerializedName("ExpiryPointsList")
    var ExpiryPointsList: List<ExpiryPointsV1Response>? = null,
    @SerializedName("MemberLevelName")
    var MemberLevelName: String? = null,
    @SerializedName("GiftCard")
    var GiftCard: Boolean = false,
    @SerializedName("GiftCardBalance")
    var GiftCardBalance: Double = 0.0,
    @SerializedName("HomePhone")
    var HomePhone: String? = null,
    @SerializedName("MobilePhone")
    var MobilePhone: String? = null,
    @SerializedName("NationalID")
    var NationalID: String? = null,
    @SerializedName("ExternalID")
    var ExternalID: String? = null,
    @SerializedName("PushNotificationSubscription")
    var PushNotificationSubscription: PushNotificationSubscriptionV1Response? = null,
    @SerializedName("IsAnonymous")
    var IsAnonymous: Boolean = false,
    @SerializedName("SendNewsletter")
    var SendNewsletter: Boolean? = null,
    @SerializedName("PhotoUri")
    val memberImage: String? = null,
    @SerializedName("Subscriptions")
    var subscriptions: LoyaltyMemberSubscriptionsV1Response? = null
) {
    // Copies each property across unchanged except BalanceList, ExpiryPointsList,
    // PushNotificationSubscription, subscriptions and DateOfBirth, which are converted only when
    // non-null; a null list stays null rather than becoming an empty list.
    fun toDomain(): LoyaltyMember {
        // Arguments are positional, so their order must match the LoyaltyMember constructor; since
        // many neighbouring values are Strings, swapping two would still compile but put data in
        // the wrong field.
        return LoyaltyMember(
            MemberId,
            FirstName,
            LastName,
            CardNumber,
            Email,
            ClubID,
            BalanceList?.map { it.toDomain() },
            UserName,
            Password,
            Address1,
            DateOfBirth?.validDateOfBirth(),
            Gender,
            PreferredComplex,
            PreferredComplexList,
            ClubName,
            ExpiryPointsList?.map { it.toDomain() },
            MemberLevelName,
            GiftCard,
            GiftCardBalance,
            HomePhone,
            MobilePhone,
            NationalID,
            ExternalID,
            PushNotificationSubscription?.toDomain(),
            IsAnonymous,
            SendNewsletter,
            memberImage,
            subscriptions?.toDomain()
        )
    }
}
