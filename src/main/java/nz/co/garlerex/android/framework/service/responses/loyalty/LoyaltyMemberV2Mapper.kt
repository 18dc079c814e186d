/*
 * Extension functions turn V2 loyalty API responses into domain objects. The member mapper hands
 * each nested value to the balance, expiry, push-subscription and subscriptions mappers. A null
 * member, or a null nested list or object, becomes null in the result instead of failing.
 */
package nz.co.garlerex.android.framework.service.responses.loyalty

import nz.co.garlerex.android.movie.mobileApi.models.loyalty.ExpiryPointsV2Response
import nz.co.garlerex.android.movie.mobileApi.models.loyalty.LoyaltyMemberV2Entity
import nz.co.garlerex.android.movie.mobileApi.models.loyalty.MemberBalanceV2Response
import nz.co.garlerex.android.movie.mobileApi.models.loyalty.NameTranslationV2Response
import nz.co.garlerex.android.movie.mobileApi.models.loyalty.PushNotificationSubscriptionV2Response

import unnamed.ExpiryPointDomain
import unnamed.LoyaltyMember
import unnamed.MemberBalanceDomain
import unnamed.NameTranslationDomain
import unnamed.PushPlatform
import unnamed.PushSubscriptionDomain

/**
 * Arguments are passed by position, so their order must match the LoyaltyMember constructor. A
 * date of birth before 1800 becomes null through validDateOfBirth.
 */
fun LoyaltyMemberV2Entity?.toDomain(): LoyaltyMember? = this?.let { entity ->
    LoyaltyMember(
        entity.memberId,
        entity.firstName,
        entity.lastName,
        entity.cardNumber,
        entity.email,
        entity.clubID,
        entity.balanceList?.map { it.toDomain() },
        entity.userName,
        entity.password,
        entity.address1,
        entity.dateOfBirth?.validDateOfBirth(),
        entity.gender,
        entity.preferredComplex,
        entity.preferredComplexList,
        entity.clubName,
        entity.expiryPointsList?.map { it.toDomain() },
        entity.memberLevelName,
        entity.giftCard,
        entity.giftCardBalance,
        entity.homePhone,
        entity.mobilePhone,
        entity.nationalId,
        entity.externalId,
        entity.pushNotificationSubscription?.toDomain(),
        entity.isAnonymous,
        entity.sendNewsletter,
        entity.memberImage,
        entity.subscriptions?.toDomain()
    )
}

fun MemberBalanceV2Response.toDomain() = MemberBalanceDomain(
    balanceTypeID, name, message, pointsRemaining, lifetimePointsBalanceDisplay,
    isDefault, nameAlt, nameTranslations?.map { it.toDomain() }, redemptionRate
)

fun NameTranslationV2Response.toDomain() =
    NameTranslationDomain(languageTag, text)

fun ExpiryPointsV2Response.toDomain() =
    ExpiryPointDomain(pointsExpiring, expireOn, balanceTypeId)

fun PushNotificationSubscriptionV2Response.toDomain(): PushSubscriptionDomain {
    // The resolved platform is not passed on
    when (platform) {
        "Google" -> PushPlatform.Google
        "Apple" -> PushPlatform.Apple
        else -> PushPlatform.None
    }
    return PushSubscriptionDomain(pushToken)
}
