/*
 * Combines four streams (display profile, repository loyalty data, member photo and territory
 * list) into one ResultData of view data whenever any of them emits, and keeps the profile's
 * state. Only a logged-in, non-anonymous member gets a header with balances; everyone else gets a
 * null header. Each configured option becomes zero or more menu rows, depending on AppSettings
 * URLs and flags and on service counters. A picked action becomes an event on the navigation
 * subject, except sign-out, which starts a logout call and emits nothing.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.loyaltydetails

import androidx.lifecycle.ViewModel
import com.google.inject.Inject
import io.reactivex.Observable
import io.reactivex.functions.Function4
import io.reactivex.subjects.PublishSubject
import java.io.File
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService
import nz.co.garlerex.android.movie.abc.dataprovider.settings.AppSettings
import nz.co.garlerex.android.movie.abc.dataprovider.settings.SignUpOption
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.loyalty.NumberFormatHelper
import nz.co.garlerex.android.movie.abc.feature.loyalty.repositories.LoyaltyRepository
import nz.co.garlerex.android.movie.abc.feature.multiterritory.TerritorySelection
import nz.co.garlerex.android.movie.abc.feature.multiterritory.TerritorySelectionService
import nz.co.garlerex.android.movie.abc.feature.settings.DisplayConfigService
import nz.co.garlerex.android.movie.abc.utils.MemberBalanceUtils
import nz.co.garlerex.android.movie.abc.utils.Optional
import nz.co.garlerex.android.movie.abc.utils.ResultData
import nz.co.garlerex.android.movie.abc.utils.get
import unnamed.Logger
import unnamed.LoyaltyMember
import unnamed.MemberBalanceDomain

/**
 * Builds the loyalty details screen from the display profile (which options, in which order), the
 * logged-in member, the member's photo and the territories to choose from, and turns a picked entry
 * into navigation; signing out happens here.
 */
class LoyaltyDetailsViewModelImpl @Inject constructor(
    private val displayConfigService: DisplayConfigService,
    private val loyaltyRepository: LoyaltyRepository,
    private val loyaltyService: LoyaltyService,
    private val appSettings: AppSettings,
    private val numberFormatHelper: NumberFormatHelper,
    private val stringResources: StringResources,
    private val territorySelectionService: TerritorySelectionService
) : ViewModel(), LoyaltyDetailsViewModel {

    /**
     * A PublishSubject only delivers events emitted after a subscriber joins, so an event fired
     * while the screen is unsubscribed is lost.
     */
    private val navigationSubject = PublishSubject.create<LoyaltyDetailsNavigation>()

    /**
     * The same subject, typed as Observable, so callers see only the read side.
     */
    override val navigation: Observable<LoyaltyDetailsNavigation> = navigationSubject

    /**
     * This is a getter, so every read builds a new combineLatest chain. Nothing emits until all
     * four sources have emitted once, and a null memberPhoto stream counts as an immediate None.
     */
    override val loyaltyDetailsData: Observable<ResultData<LoyaltyDetailsViewData>>
        get() = Observable.combineLatest(
            displayConfigService.displayConfig,
            loyaltyRepository.getLoyaltyDataObservable(),
            loyaltyService.memberPhoto ?: Observable.just(Optional.None),
            territorySelectionService.territoriesSelection,
            Function4 { profile: ResultData<LoyaltyDetailsProfile>, data: LoyaltyRepository.LoyaltyData, photo: Optional<File>,
                        territories: List<TerritorySelection> ->
                val member = data.loyaltyMember?.takeIf { data.loggedIn && !data.anonymous }
                // Without profile data the result is ResultData(profile.state, null), even when a
                // member and photo are present. member is null when logged out or anonymous, so
                // those users get no header but still get menu rows.
                ResultData(profile.state, profile.data?.let { buildViewData(it, member, photo.get(), territories) })
            })

    override fun refresh() {
        // Only a logged-in member triggers a reload; otherwise refresh does nothing. The reload is
        // fire-and-forget: its result is ignored and errors are only logged.
        if (loyaltyService.isMemberLoggedIn) {
            loyaltyService.reloadLoyaltyItems().subscribe({}, { Logger.e(it) })
        }
    }

    override fun onActionSelected(action: LoyaltyDetailsViewDataAction) {
        // The when is used as a value without an else, so every action type must be mapped here or
        // the code does not compile.
        val target = when (action) {
            is LoyaltyDetailsViewDataAction.Rewards -> LoyaltyDetailsNavigation.OpenRewards
            is LoyaltyDetailsViewDataAction.Logout -> {
                // Logout maps to a null target: the logout call runs with errors only logged, and
                // no navigation is emitted.
                loyaltyService.logoutLoyaltyMember().subscribe({}, { Logger.e(it) })
                null
            }
            is LoyaltyDetailsViewDataAction.UpdateDetails -> LoyaltyDetailsNavigation.OpenUpdateDetails
            is LoyaltyDetailsViewDataAction.TerritorySelection -> LoyaltyDetailsNavigation.OpenTerritorySelection
            is LoyaltyDetailsViewDataAction.ChangePassword -> LoyaltyDetailsNavigation.OpenChangePassword
            is LoyaltyDetailsViewDataAction.Purchases -> LoyaltyDetailsNavigation.OpenPurchases
            is LoyaltyDetailsViewDataAction.Notifications -> LoyaltyDetailsNavigation.OpenNotifications
            is LoyaltyDetailsViewDataAction.Settings -> LoyaltyDetailsNavigation.OpenSettings
            is LoyaltyDetailsViewDataAction.About -> LoyaltyDetailsNavigation.OpenAbout(appSettings.aboutUrl)
            is LoyaltyDetailsViewDataAction.PrivacyPolicy -> LoyaltyDetailsNavigation.OpenPrivacyPolicy(appSettings.privacyPolicyUrl)
            is LoyaltyDetailsViewDataAction.Login -> LoyaltyDetailsNavigation.OpenLogin
            is LoyaltyDetailsViewDataAction.Wallet -> LoyaltyDetailsNavigation.OpenWallet
            is LoyaltyDetailsViewDataAction.WatchList -> LoyaltyDetailsNavigation.OpenWatchList
            is LoyaltyDetailsViewDataAction.Subscription -> LoyaltyDetailsNavigation.OpenSubscription(appSettings.subscriptionUrl)
            is LoyaltyDetailsViewDataAction.MoreOptions -> LoyaltyDetailsNavigation.OpenMoreOptions(appSettings.memberExternalRedirectUrl)
        }
        // Null targets, which only Logout produces, are dropped before they reach the subject.
        target?.let { navigationSubject.onNext(it) }
    }

    /**
     * Options expand to rows in profile order, and options whose conditions fail vanish. Example:
     * options [Settings, SignOut] for a logged-out user with both URLs set give rows Settings,
     * About, PrivacyPolicy.
     */
    private fun buildViewData(profile: LoyaltyDetailsProfile, member: LoyaltyMember?, photo: File?, territories: List<TerritorySelection>) =
        LoyaltyDetailsViewData(
            member?.let { toViewData(it, photo) },
            profile.options.flatMap { toActions(it, territories) },
            profile.highlightFirstOption
        )

    /** The rows of an option: About and the privacy policy follow Settings, each where the settings give its page. */
    private fun toActions(option: LoyaltyDetailsOption, territories: List<TerritorySelection>) =
        listOfNotNull(toAction(option, territories)) + if (option != LoyaltyDetailsOption.Settings) emptyList() else listOfNotNull(
            LoyaltyDetailsViewDataAction.About.takeIf { !appSettings.aboutUrl.isNullOrEmpty() },
            LoyaltyDetailsViewDataAction.PrivacyPolicy.takeIf { !appSettings.privacyPolicyUrl.isNullOrEmpty() }
        )

    /**
     * Maps one option to at most one row, and null hides it. Values are read at build time: the
     * reward count falls back to 0 when there are no member items, and the notifications row is
     * flagged only when the unread count is above 0.
     */
    private fun toAction(option: LoyaltyDetailsOption, territories: List<TerritorySelection>): LoyaltyDetailsViewDataAction? = when (option) {
        LoyaltyDetailsOption.Purchases -> LoyaltyDetailsViewDataAction.Purchases
        LoyaltyDetailsOption.Rewards -> LoyaltyDetailsViewDataAction.Rewards(loyaltyService.loyaltyMemberItems?.loyaltyRewardsQty ?: 0)
        LoyaltyDetailsOption.Watchlist -> LoyaltyDetailsViewDataAction.WatchList
        LoyaltyDetailsOption.Notification -> LoyaltyDetailsViewDataAction.Notifications(loyaltyService.unreadMessageCount > 0)
        LoyaltyDetailsOption.Subscription -> LoyaltyDetailsViewDataAction.Subscription.takeIf { !appSettings.subscriptionUrl.isNullOrEmpty() }
        LoyaltyDetailsOption.UpdateYourDetails -> LoyaltyDetailsViewDataAction.UpdateDetails
        LoyaltyDetailsOption.ChangePassword -> LoyaltyDetailsViewDataAction.ChangePassword
        LoyaltyDetailsOption.CardWallet -> LoyaltyDetailsViewDataAction.Wallet.takeIf { appSettings.cardWalletEnabled }
        LoyaltyDetailsOption.MoreOptions -> LoyaltyDetailsViewDataAction.MoreOptions.takeIf { !appSettings.memberExternalRedirectUrl.isNullOrEmpty() }
        LoyaltyDetailsOption.Settings -> LoyaltyDetailsViewDataAction.Settings
        // Sign-out asks the repository's memberLoggedIn at build time, not the member filtered in
        // the combine step.
        LoyaltyDetailsOption.SignOut -> LoyaltyDetailsViewDataAction.Logout.takeIf { loyaltyRepository.memberLoggedIn() }
        // Offered while there are territories to choose from (none with a single one), naming the chosen one.
        LoyaltyDetailsOption.TerritorySelection -> territories.takeIf { it.isNotEmpty() }
            ?.let { LoyaltyDetailsViewDataAction.TerritorySelection(it.firstOrNull { t -> t.isSelected }?.name.orEmpty()) }
        // The Login row always shows; its flag is true unless the sign-up option is NONE.
        LoyaltyDetailsOption.Login -> LoyaltyDetailsViewDataAction.Login(appSettings.signUpOption != SignUpOption.NONE)
        // None never yields a row.
        LoyaltyDetailsOption.None -> null
    }

    /**
     * Every balance is listed, and the one MemberBalanceUtils picks as payment is flagged by
     * equality; a null balanceList gives no balance rows. The gift-card label and balance are set
     * only when giftCard is true, with the balance passed to convertCurrencyValue at a rate of
     * 1.0.
     */
    private fun toViewData(member: LoyaltyMember, photo: File?): LoyaltyDetailsViewDataLoyaltyMember {
        val payment = MemberBalanceUtils.getPaymentMemberBalance(member.balanceList)
        return LoyaltyDetailsViewDataLoyaltyMember(
            member.firstName,
            member.lastName,
            member.clubName,
            member.memberLevelName,
            member.balanceList.orEmpty().map { toViewData(it, it == payment) },
            if (member.giftCard) stringResources.getString(R.string.loyalty_details_gift_card) else null,
            if (member.giftCard) numberFormatHelper.convertCurrencyValue(member.giftCardBalance, 1.0) else null,
            photo
        )
    }

    /**
     * Points are always formatted. A currency value exists only when a redemption rate does,
     * converted at that rate, and the fourth field is always null.
     */
    private fun toViewData(balance: MemberBalanceDomain, isPayment: Boolean) = LoyaltyDetailsViewDataBalance(
        numberFormatHelper.formatPointsValue(balance.balance),
        balance.balanceTypeName,
        balance.redemptionRate?.let { numberFormatHelper.convertCurrencyValue(balance.balance, it.toDouble()) },
        null,
        balance.isDefault,
        isPayment
    )
}
