/*
 * Turns the service's reward results into list rows, keeping each result's state and mapping its
 * data, when present, one reward at a time.
 */
package nz.co.garlerex.android.movie.abc.feature.loyaltyrewards

import androidx.lifecycle.ViewModel
import com.google.inject.Inject
import io.reactivex.Observable
import nz.co.garlerex.android.movie.abc.dataprovider.settings.LoyaltySettings
import nz.co.garlerex.android.movie.abc.formatting.LoyaltyRewardPriceFormatter
import nz.co.garlerex.android.movie.abc.utils.ResultData
import org.joda.time.DateTime
import org.joda.time.Days

/**
 * Maps the member's rewards to list rows: the image, the price text, and a tag for a reward that
 * expires within the settings' expiry threshold (in days) or has no more items left than the
 * quantity threshold.
 */
class LoyaltyRewardsViewModelImpl @Inject constructor(
    private val rewardsService: LoyaltyRewardsService,
    private val loyaltySettings: LoyaltySettings,
    private val priceFormatter: LoyaltyRewardPriceFormatter
) : ViewModel(), LoyaltyRewardsViewModel {

    /**
     * A getter, so each read builds a new mapped stream; a result whose data is null keeps null
     * data.
     */
    override val rewards: Observable<ResultData<List<LoyaltyRewardViewData>>>
        get() = rewardsService.getRewards().map { result ->
            ResultData(result.state, result.data?.map { toViewData(it) })
        }

    override fun refresh() = rewardsService.refresh()

    private fun toViewData(reward: LoyaltyReward): LoyaltyRewardViewData {
        // Whole days from today to the last available date, kept only from 0 up to the expiry
        // threshold inclusive. With a threshold of 7, a reward ending in 3 days gets 3, while one
        // ending in 10 days or already past gets null.
        val daysRemaining = reward.latestDateAvailable
            ?.let { Days.daysBetween(DateTime.now().toLocalDate(), it.toLocalDate()).days }
            ?.takeIf { it in 0..loyaltySettings.loyaltyRewardTagExpiryThreshold() }
        // Kept only for limited rewards with 1 up to the quantity threshold left. With a threshold
        // of 5, 4 left gives 4, while 0 left, 6 left or an unlimited reward give null.
        val itemsRemaining = reward.quantityRemaining
            .takeIf { !reward.isUnlimited && it > 0 && it <= loyaltySettings.loyaltyRewardTagQuantityThreshold() }
        // A reward without a price gets an empty price text.
        return LoyaltyRewardViewData(
            reward.thumbnailCdnUrl?.toString(),
            reward.recognitionId,
            reward.rewardType,
            reward.name,
            daysRemaining,
            itemsRemaining,
            reward.price?.let { priceFormatter.toStringValue(it, null) }.orEmpty()
        )
    }
}
