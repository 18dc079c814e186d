/*
 * Turns a recognition id into the details of one loyalty reward. start() pushes the id into a
 * subject. The subject is paired with the latest rewards list from the service and mapped to view
 * data. Mapping also picks a navigation target from the ticketing flow and reward type.
 * selectAction() later emits that target on navigation.
 */
package nz.co.garlerex.android.movie.abc.feature.loyaltyrewards

import androidx.lifecycle.ViewModel

import com.google.inject.Inject

import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.dataprovider.settings.AppSettings
import nz.co.garlerex.android.movie.abc.dataprovider.settings.FoodAndDrinkMode
import nz.co.garlerex.android.movie.abc.dataprovider.settings.TicketingFlow
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UiFlowSettings
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.utils.ResultData

import unnamed.Logger
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject as EventSubject
import io.reactivex.subjects.PublishSubject as NavigationSubject
import io.reactivex.rxkotlin.withLatestFrom
import org.joda.time.Days
import org.joda.time.DateTime

class LoyaltyRewardDetailsViewModelImpl @Inject constructor(
        val rewardsService: LoyaltyRewardsService,
        val appSettings: AppSettings,
        val uiFlowSettings: UiFlowSettings,
        val resources: StringResources) : ViewModel(), LoyaltyRewardDetailsViewModel {
    /**
     * Written as a side effect of each mapping and read by selectAction(). It is null before the
     * first mapping, or when the flow or reward type allows no navigation.
     */
    private var navigationTarget: LoyaltyRewardDetailsNavigation? = null
    /**
     * A publish subject keeps no value, so an id sent by start() before loyaltyDetailsData is
     * subscribed is lost.
     */
    private val event: EventSubject<String> = EventSubject.create()

    override fun start(recognitionId: String) {
        event.onNext(recognitionId)
    }

    /**
     * Each read builds a new chain. withLatestFrom emits only for ids that arrive after the
     * rewards source has emitted once, and earlier ids are dropped. Errors are logged and still
     * passed downstream.
     */
    override val loyaltyDetailsData: Observable<ResultData<LoyaltyRewardDetailsViewData?>>
        get() = event.withLatestFrom(rewardsService.getRewards())
                .map {
                    val (recognitionId, rewards) = it
                    // Keeps the service's state, while the data becomes null when no reward
                    // matches the id.
                    ResultData<LoyaltyRewardDetailsViewData?>(
                            rewards.state,
                            mapToViewData(recognitionId, rewards.data, appSettings))
                }.doOnError {
                    Logger.e(it)
                }

    override val navigation: NavigationSubject<LoyaltyRewardDetailsNavigation> = NavigationSubject.create()

    override fun selectAction() {
        navigationTarget?.let { navigation.onNext(it) }
    }

    private fun getActionText(navigation: LoyaltyRewardDetailsNavigation): String {
        return when (navigation) {
            LoyaltyRewardDetailsNavigation.OpenCinema -> resources.getString(R.string.homepage_button_cinemas)
            LoyaltyRewardDetailsNavigation.OpenMovie -> resources.getString(R.string.homepage_button_films)
            LoyaltyRewardDetailsNavigation.OpenFoodAndDrink -> resources.getString(R.string.homepage_button_food_n_drink)
        }
    }

    /**
     * When food and drink mode is disabled, the FOODANDBEVERAGE flow has no target.
     */
    private fun getNavigationTarget(flow: TicketingFlow): LoyaltyRewardDetailsNavigation? {
        return when (flow) {
            TicketingFlow.CINEMAS -> LoyaltyRewardDetailsNavigation.OpenCinema
            TicketingFlow.MOVIES -> LoyaltyRewardDetailsNavigation.OpenMovie
            TicketingFlow.FOODANDBEVERAGE -> {
                if (uiFlowSettings.getFoodAndDrinkMode() != FoodAndDrinkMode.FOODANDDRINKDISABLED) {
                    LoyaltyRewardDetailsNavigation.OpenFoodAndDrink
                } else {
                    null
                }
            }
        }
    }

    /**
     * Returns null for a null list or an unknown id.
     */
    private fun mapToViewData(recognitionId: String, list: List<LoyaltyReward>?, settings: AppSettings): LoyaltyRewardDetailsViewData? {
        val reward = list?.find {
            it.recognitionId == recognitionId
        } ?: return null

        // The expiry date is only shown when it falls within the next year
        val expiry = reward.latestDateAvailable?.let {
            // For example, an expiry 10 days ahead gives 10 and is kept. Yesterday gives -1 and
            // 400 days ahead is out of range, so both give null.
            if (Days.daysBetween(DateTime.now().toLocalDate(), it.toLocalDate()).days in 0..365) {
                it
            } else {
                null
            }
        }

        val localQuantity = if (reward.isUnlimited) {
            null
        } else {
            // Only a low positive count is shown. With a threshold of 5, 3 remaining gives 3,
            // while 0 or 8 give null.
            if (reward.quantityRemaining > 0 && reward.quantityRemaining <= settings.loyaltyRewardTagQuantityThreshold()) {
                reward.quantityRemaining
            } else {
                null
            }
        }

        val flow = settings.ticketingFlow
        navigationTarget = getNavigationTarget(flow)
        val helper: String?
        when (reward.rewardType) {
            // Concession rewards get the helper text even with no target, unless the target is
            // food and drink.
            LoyaltyRewardType.CONCESSION_LIST -> helper = when (navigationTarget) {
                LoyaltyRewardDetailsNavigation.OpenFoodAndDrink -> null
                else -> resources.getString(R.string.loyalty_reward_redemption_helper_text)
            }
            // Discount rewards need a target for the helper. A food and drink target is dropped,
            // which leaves both helper and action text empty.
            LoyaltyRewardType.DISCOUNT_LIST -> {
                helper = navigationTarget?.let {
                    if (it == LoyaltyRewardDetailsNavigation.OpenFoodAndDrink) {
                        navigationTarget = null
                        return@let null
                    }
                    resources.getString(R.string.loyalty_reward_redemption_helper_text)
                }
            }
            // These types never navigate to food and drink and never show a helper.
            LoyaltyRewardType.ADVANCE_BOOKING, LoyaltyRewardType.TICKET_TYPE -> {
                navigationTarget = when (navigationTarget) {
                    LoyaltyRewardDetailsNavigation.OpenFoodAndDrink -> null
                    else -> navigationTarget
                }
                helper = null
            }
        }

        // A missing description, helper or target becomes an empty string.
        return LoyaltyRewardDetailsViewData(
                reward.imageCdnUrl.toString(),
                reward.rewardType,
                reward.name,
                reward.description.orEmpty(),
                localQuantity,
                localQuantity,
                expiry,
                reward.price,
                helper.orEmpty(),
                navigationTarget?.let {
                    getActionText(it)
                }.orEmpty()
        )
    }

}
