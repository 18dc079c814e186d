/*
 * Fetches the current member's loyalty items from the loyalty API, saves the raw item lists to
 * local storage, and publishes them as domain rewards. refreshRewards drives the flow: each
 * session token emitted builds a request, calls the API, stores the response, then maps it to
 * rewards and pushes the result into the rewards subject. The mapping works in layers: the whole
 * response is split into four lists, each item becomes a reward, and each item's pricing becomes a
 * price. On failure the last published rewards are sent again, paired with the error.
 */
package nz.co.garlerex.android.movie.abc.feature.loyaltyrewards

import com.google.inject.Inject
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import kotlin.math.abs
import kotlin.math.roundToInt
import nz.co.garlerex.android.framework.service.requests.GetMemberItemListRequest
import nz.co.garlerex.android.framework.service.responses.GetMemberItemListResponse
import nz.co.garlerex.android.movie.abc.dataprovider.settings.AppSettings
import nz.co.garlerex.android.movie.abc.db.loyalty.LoyaltyMemberStorage
import nz.co.garlerex.android.movie.abc.feature.userSessionManager.UserSessionManager
import nz.co.garlerex.android.movie.abc.service.cdn.CdnUrlHelper
import nz.co.garlerex.android.movie.abc.service.restloyalty.LoyaltyV1Api
import nz.co.garlerex.android.movie.abc.utils.ResultData
import nz.co.garlerex.android.movie.abc.utils.ResultStateError
import nz.co.garlerex.android.movie.abc.utils.ResultStateSuccess
import nz.co.garlerex.android.movie.abc.utils.get
import unnamed.Logger
import unnamed.TicketCatalog
import unnamed.MemberItem
import unnamed.PricingStructure

class LoyaltyRewardsRepositoryImpl @Inject constructor(
    private val loyaltyMemberStorage: LoyaltyMemberStorage,
    private val loyaltyV1Api: LoyaltyV1Api,
    private val appSettings: AppSettings,
    private val userSessionManager: UserSessionManager,
    private val cdnUrlHelper: CdnUrlHelper
) : LoyaltyRewardsRepository {

    /**
     * A BehaviorSubject, so new subscribers get the latest result at once; its current value also
     * supplies the fallback data when a refresh fails.
     */
    override val rewards = BehaviorSubject.create<ResultData<List<LoyaltyReward>>>()

    /**
     * Asks for all four item categories, and the response mapping later reads each of them.
     */
    private fun buildItemsRequest(sessionToken: String): GetMemberItemListRequest {
        return GetMemberItemListRequest().apply {
            UserSessionId = sessionToken
            GetTicketTypes = true
            GetDiscounts = true
            GetConcessions = true
            GetAdvanceBookings = true
            OptionalClientClass = appSettings.getClientClass()
            OptionalClientId = appSettings.getClientId()
        }
    }

    /**
     * Picks one price type in a fixed order, and the first that applies wins: PriceToUse of zero
     * or more, then PercentageOff, then DollarAmountOff, then points alone. Any points cost above
     * zero is attached to whichever type wins. With no pricing, or nothing that qualifies, the
     * result is null.
     */
    private fun createLoyaltyRewardPrice(pricing: PricingStructure?, pointsMultiplier: Int): LoyaltyRewardPrice? {
        pricing ?: return null

        /* Loyalty points value */
        val loyaltyPoints =
            pricing.PointsCost
                ?.takeIf { pointsCost -> pointsCost > 0.0 }
                ?.let { pointsCost -> LoyaltyPointsValue(pointsMultiplier, pointsCost) }

        /* Data mapping */
        return pricing.PriceToUse?.toDouble()
            ?.takeIf { price -> price >= 0.0 /* 0 == free */ }
            ?.let { price ->
                val priceType = when {
                    // Double.MIN_VALUE is the smallest positive double, so only an exact zero
                    // counts as free. For example, 0.0 gives NoPrice and 12.5 gives
                    // SetPrice(12.5).
                    abs(price) < Double.MIN_VALUE -> LoyaltyRewardPriceType.NoPrice
                    else -> LoyaltyRewardPriceType.SetPrice(price)
                }

                return LoyaltyRewardPrice(priceType, loyaltyPoints)
            }
            ?: pricing.PercentageOff?.toDouble()?.times(100)?.roundToInt()
                ?.takeIf { priceDiffPercent -> priceDiffPercent in (1..100) }
                ?.let { priceDiffPercent ->
                    val priceType = when (priceDiffPercent) {
                        100 -> LoyaltyRewardPriceType.NoPrice
                        else -> LoyaltyRewardPriceType.PercentageOff(priceDiffPercent)
                    }

                    return LoyaltyRewardPrice(priceType, loyaltyPoints)
                }
            ?: pricing.DollarAmountOff?.toDouble()
                ?.takeIf { priceDiff -> priceDiff > 0 }
                ?.let { priceDiff ->
                    return LoyaltyRewardPrice(LoyaltyRewardPriceType.DollarOff(priceDiff), loyaltyPoints)
                }
            ?: loyaltyPoints?.let { LoyaltyRewardPrice(LoyaltyRewardPriceType.NoPrice, loyaltyPoints) } // [NOTE] Failsafe
    }

    /**
     * The match ignores case, so "RENEW" and "Renew" both count; a null vistaID counts as not a
     * renewal.
     */
    private fun isRenewItem(GetMemberItemListResponse_Item: MemberItem): Boolean {
        return GetMemberItemListResponse_Item.vistaID?.lowercase()?.contains("renew") ?: false
    }

    /**
     * Null lists become empty ones. Rewards are ordered ticket types, then discounts, then
     * concessions, then advance bookings, and items that map to null are dropped.
     */
    private fun mapToDomain(response: GetMemberItemListResponse): List<LoyaltyReward> {
        val ticketTypes = response.TicketTypeList?.toList().orEmpty()
        val discounts = response.DiscountList?.toList().orEmpty()
        val concessions = response.ConcessionList?.toList().orEmpty()
        val advanceBookings = response.AdvanceBookingList?.toList().orEmpty()

        return ArrayList<LoyaltyReward>()
            .apply {
                addAll(ticketTypes.mapNotNull { item -> mapToDomain(item, LoyaltyRewardType.TICKET_TYPE) })
                addAll(discounts.mapNotNull { item -> mapToDomain(item, LoyaltyRewardType.DISCOUNT_LIST) })
                addAll(concessions.mapNotNull { item -> mapToDomain(item, LoyaltyRewardType.CONCESSION_LIST) })
                addAll(advanceBookings.mapNotNull { item -> mapToDomain(item, LoyaltyRewardType.ADVANCE_BOOKING) })
            }
    }

    /**
     * Saves the four raw lists before the domain mapping, so storage is updated even if a later
     * step fails.
     */
    private fun storeMemberItems(response: GetMemberItemListResponse): TicketCatalog {
        return TicketCatalog()
            .apply {
                this.AdvanceBookingList = response.AdvanceBookingList
                this.ConcessionList = response.ConcessionList
                this.DiscountList = response.DiscountList
                this.TicketTypeList = response.TicketTypeList
            }
            .also { memberItems -> loyaltyMemberStorage.putLoyaltyMemberItems(memberItems) }
    }

    override fun refreshRewards() {
        // If there is no session token, an empty session id is sent. Once onErrorReturn emits its
        // fallback the chain completes, so later token changes are not handled by this
        // subscription.
        userSessionManager.userSessionToken
            .map { optionalUserSessionToken ->
                buildItemsRequest(
                    sessionToken = optionalUserSessionToken.get()?.userSessionId.orEmpty()
                )
            }
            .flatMapSingle { request -> loyaltyV1Api.getLoyaltyMemberItems(request) }
            .map { response ->
                storeMemberItems(response)
                // The success result carries only the freshly mapped list and replaces any earlier
                // data.
                ResultData(ResultStateSuccess, mapToDomain(response))
            }
            .onErrorReturn { throwable ->
                ResultData(ResultStateError(throwable), rewards.value?.data ?: emptyList())
            }
            .subscribeBy(
                onNext = { result -> rewards.onNext(result) },
                onError = { error -> Logger.Default.e(error) }
            )
    }

    /**
     * Renewal items are skipped, and an item without a recognitionID or name is dropped.
     * roundToInt rounds ties upward, so a qtyEarned of 2.5 gives a limitPerOrder of 3.
     */
    private fun mapToDomain(item: MemberItem, type: LoyaltyRewardType): LoyaltyReward? {
        if (isRenewItem(item)) return null

        return LoyaltyReward(
            recognitionId = item.recognitionID ?: return null,
            name = item.name ?: return null,
            rewardType = type,
            description = item.description,
            latestDateAvailable = item.latestDateAvail,
            thumbnailCdnUrl = cdnUrlHelper.createUrlRewardThumbnail(item.recognitionID),
            imageCdnUrl = cdnUrlHelper.createUrlRewardDetail(item.recognitionID),
            limitPerOrder = item.qtyEarned.roundToInt(),
            price = createLoyaltyRewardPrice(
                pricing = item.pricingStructure,
                pointsMultiplier = appSettings.getLoyaltyDisplayPoints()
            ),
            quantityRemaining = item.qtyAvailable.roundToInt(),
            isUnlimited = item.qtyIsUnlimited
        )
    }
}
