/*
 * Turns a LoyaltyDetailsViewData into the ordered list of rows for the loyalty details screen.
 * build puts at most one header first, then one row per action in the same order as data.actions.
 * The header is built from the member when there is one; otherwise it is the anonymous header, and
 * only when a Login action is present. Each action gets its icon, label and view id from
 * getMenuEntryResources. Labels come from the injected StringResources, and the notifications icon
 * is resolved from the Context theme. When highlightedFirstOption is set, the first action becomes
 * a button row instead of a menu entry.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.loyaltydetails

import android.content.Context

import com.google.inject.Inject

import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.utils.StringUtils
import nz.co.garlerex.android.movie.abc.utils.getExhaustive

/**
 * Holds no state besides stringResources, so one instance can build any number of lists.
 */
class LoyaltyDetailsItemListBuilder @Inject constructor(
    val stringResources: StringResources
) {
    /**
     * The name is first and last name joined by StringUtils.joinNullableStrings; every other
     * member field is copied across unchanged.
     */
    private fun buildMemberEntry(member: LoyaltyDetailsViewDataLoyaltyMember): LoyaltyDetailsItemHeader {
        return LoyaltyDetailsItemHeader(
            name = StringUtils.joinNullableStrings(member.firstName, member.lastName),
            club = member.club,
            level = member.level,
            balances = member.balances,
            giftCardName = member.giftCardName,
            giftCardbalance = member.giftCardBalance,
            memberPhoto = member.memberPhoto
        )
    }

    private fun buildMenuEntries(
        actions: List<LoyaltyDetailsViewDataAction>,
        highlightedFirstOption: Boolean,
        context: Context
    ): List<LoyaltyDetailsItem> {
        // Yields exactly one row per action in input order, so an empty actions list gives an
        // empty result.
        return actions.mapIndexed { index, action ->
            val menuEntryResources = getMenuEntryResources(action, context)

            // Only index 0 can become a button, and only when highlightedFirstOption is true; the
            // button row has no divider flag or view id.
            if (index == 0 && highlightedFirstOption) {
                LoyaltyDetailsItemButton(menuEntryResources.iconResId, action, menuEntryResources.text)
            } else {
                // showDivider is false only for the last action. With three actions, indexes 0 and
                // 1 get a divider and index 2 does not, even when index 0 was turned into a
                // button.
                LoyaltyDetailsItemMenuEntry(
                    iconResourceId = menuEntryResources.iconResId,
                    menuEntryLabel = menuEntryResources.text,
                    entry = action,
                    showDivider = index < actions.size - 1,
                    viewId = menuEntryResources.viewId
                )
            }
        }
    }

    /**
     * Each action subtype maps to an icon drawable, a label and a view id. Login has icon 0 and
     * uses the sign-in text when canSignUp is true, otherwise the login label. TerritorySelection
     * and Rewards append a value after a space to their label, so Rewards with count 3 gives the
     * rewards label followed by " 3".
     */
    private fun getMenuEntryResources(
        action: LoyaltyDetailsViewDataAction,
        context: Context
    ): LoyaltyMenuEntryResources = when (action) {
        is LoyaltyDetailsViewDataAction.Login -> LoyaltyMenuEntryResources(
            0,
            stringResources.getString(
                if (action.canSignUp)
                    R.string.drawer_signin_button_text
                else
                    R.string.loyalty_login_button_label_login
            ),
            R.id.LoyaltyDetailsSignIn
        )

        is LoyaltyDetailsViewDataAction.Wallet -> LoyaltyMenuEntryResources(
            R.drawable.ic_card_wallet,
            stringResources.getString(R.string.menu_heading_card_wallet),
            R.id.LoyaltyDetailsWallet
        )

        is LoyaltyDetailsViewDataAction.UpdateDetails -> LoyaltyMenuEntryResources(
            R.drawable.ic_person,
            stringResources.getString(R.string.loyaltydetails_update_details),
            R.id.LoyaltyDetailsUpdateDetails
        )

        is LoyaltyDetailsViewDataAction.ChangePassword -> LoyaltyMenuEntryResources(
            R.drawable.ic_lock,
            stringResources.getString(R.string.loyalty_update_change_password),
            R.id.LoyaltyDetailsChangePassword
        )

        is LoyaltyDetailsViewDataAction.Purchases -> LoyaltyMenuEntryResources(
            R.drawable.ic_purchases,
            stringResources.getString(R.string.menu_heading_purchases),
            R.id.LoyaltyDetailsPurchases
        )

        is LoyaltyDetailsViewDataAction.Notifications -> LoyaltyMenuEntryResources(
            context.theme.obtainStyledAttributes(
                intArrayOf(
                    if (action.hasNew)
                        R.attr.loyaltydetails_notifications_icon_new
                    else
                        R.attr.loyaltydetails_notifications_icon
                )
            ).run {
                // Reads the single requested attribute at index 0, falling back to 0 when the
                // theme does not define it. The attribute is the "new" variant when hasNew is
                // true.
                val resourceId = getResourceId(0, 0)
                // The TypedArray is recycled after its value has been read, and that value is what
                // the run block returns.
                recycle()
                resourceId
            },
            stringResources.getString(R.string.loyalty_details_notifications),
            R.id.LoyaltyDetailsNotifications
        )

        is LoyaltyDetailsViewDataAction.Settings -> LoyaltyMenuEntryResources(
            R.drawable.ic_settings,
            stringResources.getString(R.string.menu_heading_settings),
            R.id.LoyaltyDetailsSettings
        )

        is LoyaltyDetailsViewDataAction.About -> LoyaltyMenuEntryResources(
            R.drawable.ic_about,
            stringResources.getString(R.string.menu_heading_about),
            R.id.LoyaltyDetailsAbout
        )

        is LoyaltyDetailsViewDataAction.PrivacyPolicy -> LoyaltyMenuEntryResources(
            R.drawable.ic_privacy_policy,
            stringResources.getString(R.string.menu_heading_privacy_policy),
            R.id.LoyaltyDetailsPrivacy
        )

        is LoyaltyDetailsViewDataAction.Logout -> LoyaltyMenuEntryResources(
            R.drawable.ic_exit_to_app,
            stringResources.getString(R.string.menu_heading_loyalty_logout),
            R.id.LoyaltyDetailsSignOut
        )

        is LoyaltyDetailsViewDataAction.WatchList -> LoyaltyMenuEntryResources(
            R.drawable.ic_bookmark,
            stringResources.getString(R.string.loyaltydetails_watchlist),
            R.id.LoyaltyDetailsWatchList
        )

        is LoyaltyDetailsViewDataAction.TerritorySelection -> LoyaltyMenuEntryResources(
            R.drawable.ic_globe,
            "${stringResources.getString(R.string.loyalty_details_country_selected)} ${action.territoryName}",
            R.id.LoyaltyDetailsTerritorySelection
        )

        is LoyaltyDetailsViewDataAction.Subscription -> LoyaltyMenuEntryResources(
            R.drawable.ic_subscription,
            stringResources.getString(R.string.loyalty_details_subscription),
            R.id.LoyaltyDetailsSubscription
        )

        is LoyaltyDetailsViewDataAction.MoreOptions -> LoyaltyMenuEntryResources(
            R.drawable.ic_more_options,
            stringResources.getString(R.string.loyalty_details_more_options),
            R.id.LoyaltyDetailsMoreOption
        )
        is LoyaltyDetailsViewDataAction.Rewards -> LoyaltyMenuEntryResources(
            R.drawable.ic_star_on,
            "${stringResources.getString(R.string.loyalty_details_rewards_button)} ${action.count}",
            R.id.LoyaltyDetailsRewards
        )
    }.getExhaustive()

    /**
     * Returns a new list on every call; it needs context only for the theme lookup of the
     * notifications icon.
     */
    fun build(
        data: LoyaltyDetailsViewData,
        context: Context
    ): List<LoyaltyDetailsItem> = mutableListOf<LoyaltyDetailsItem>().apply {

        // add on a MutableList returns a non-null Boolean, so this chain is null only when
        // data.member is null. A present member therefore adds its header and skips this block.
        if (data.member?.let(::buildMemberEntry)?.let(::add) == null) {
            // user is not logged in
            if (data.actions.any { it is LoyaltyDetailsViewDataAction.Login }) {
                // With no member and no Login action, no header is added and the list starts
                // directly with the action rows.
                add(LoyaltyDetailsItemHeaderAnonymous)
            }
        }

        // Action rows always follow the header, if there is one.
        addAll(buildMenuEntries(data.actions, data.highlightedFirstOption, context))
    }
}
