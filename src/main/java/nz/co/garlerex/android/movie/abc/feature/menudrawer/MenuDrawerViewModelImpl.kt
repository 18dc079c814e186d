/*
 * Builds the drawer from three sources. The navigation controller's current section picks the
 * selected row, the loyalty repository and member photo fill the header, and the app settings
 * decide which rows show. The row filter and the header both come from header(), so the settings
 * switches are read in one place; for the rows it is called with no member and no photo. Both
 * properties are getters, so every read builds a fresh stream.
 */
package nz.co.garlerex.android.movie.abc.feature.menudrawer

import com.google.inject.Inject
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import java.io.File
import nz.co.garlerex.android.movie.abc.MenuOption
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService
import nz.co.garlerex.android.movie.abc.dataprovider.settings.AppSettings
import nz.co.garlerex.android.movie.abc.dataprovider.settings.FoodAndDrinkMode
import nz.co.garlerex.android.movie.abc.dataprovider.settings.SignUpOption
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController
import nz.co.garlerex.android.movie.abc.feature.loyalty.NumberFormatHelper
import nz.co.garlerex.android.movie.abc.feature.loyalty.repositories.LoyaltyRepository
import nz.co.garlerex.android.movie.abc.utils.MemberBalanceUtils
import nz.co.garlerex.android.movie.abc.utils.Optional
import nz.co.garlerex.android.movie.abc.utils.get
import unnamed.LoyaltyMember

class MenuDrawerViewModelImpl @Inject constructor(
    private val navigationController: NavigationController,
    private val loyaltyRepository: LoyaltyRepository,
    private val loyaltyService: LoyaltyService,
    private val appSettings: AppSettings,
    private val numberFormatHelper: NumberFormatHelper
) : MenuDrawerViewModel {

    override val menuItems: Observable<List<MenuDrawerItem>>
        get() = navigationController.currentSectionObservable
            .startWith(NavigationController.Type.HOME)
            .map { section ->
                // The rows the settings turn off (home, food, card wallet), by the switches the header data carries
                val switches = header(null, null)
                // Rows keep the order of ITEMS, and a row is selected only where its position
                // equals the section. With section FOOD and food turned off, no row is selected.
                ITEMS.filter { shown(it.option, switches) }.map { it.copy(isSelected = it.navigationPosition == section) }
            }

    /**
     * Only Home, FoodAndDrink and CardWallet can be hidden; every other option always shows.
     */
    private fun shown(option: MenuOption, switches: MenuDrawerHeaderData) = when (option) {
        MenuOption.Home -> switches.homeEnabled
        MenuOption.FoodAndDrink -> switches.foodEnabled
        MenuOption.CardWallet -> switches.walletEnabled
        else -> true
    }

    override val headerData: Observable<MenuDrawerHeaderData>
        get() = Observable.combineLatest(
            loyaltyRepository.getLoyaltyDataObservable(),
            loyaltyService.memberPhoto ?: Observable.just(Optional.None),
            BiFunction { data: LoyaltyRepository.LoyaltyData, photo: Optional<File> ->
                header(data.loyaltyMember?.takeIf { data.loggedIn && !data.anonymous }, photo.get())
            })

    private fun header(member: LoyaltyMember?, photo: File?): MenuDrawerHeaderData {
        // When no balance comes back, the header has no points value and hasBalanceInPoints is
        // false.
        val points = MemberBalanceUtils.getDefaultMemberBalance(member?.balanceList)
        // loggedIn is true exactly when a member was passed, so header(null, null) describes a
        // visitor while still carrying the settings switches.
        return MenuDrawerHeaderData(
            pointsValue = points?.let { numberFormatHelper.formatPointsValue(it.balance) },
            hasBalanceInPoints = points != null,
            level = member?.memberLevelName,
            loggedIn = member != null,
            barcode = member?.cardNumber,
            barcodeFormat = appSettings.loyaltyBarcodeFormat,
            canSignUp = appSettings.signUpOption != SignUpOption.NONE,
            loginEnabled = appSettings.loyaltyEnabled,
            homeEnabled = !appSettings.hideHomeButton(),
            walletEnabled = appSettings.cardWalletEnabled,
            foodEnabled = appSettings.foodAndDrinkMode != FoodAndDrinkMode.FOODANDDRINKDISABLED,
            memberPhoto = photo
        )
    }

    companion object {
        /**
         * The full drawer in display order; shown() drops the rows the settings turn off.
         */
        private val ITEMS = listOf(
            item(MenuOption.Home, R.string.menu_heading_home, R.id.menu_item_home, NavigationController.Type.HOME),
            item(MenuOption.Films, R.string.menu_heading_films, R.id.menu_item_films, NavigationController.Type.MOVIES),
            item(MenuOption.Cinemas, R.string.menu_heading_cinemas, R.id.menu_item_cinemas, NavigationController.Type.CINEMAS),
            item(MenuOption.FoodAndDrink, R.string.menu_heading_food_and_drink, R.id.menu_item_food_and_drink, NavigationController.Type.FOOD),
            item(MenuOption.LoyaltyMember, R.string.menu_heading_loyalty, R.id.menu_item_loyalty, NavigationController.Type.LOYALTY),
            item(MenuOption.LoyaltyMessages, R.string.menu_heading_messages, R.id.menu_item_messages, NavigationController.Type.MESSAGES),
            item(MenuOption.CardWallet, R.string.menu_heading_card_wallet, R.id.menu_item_card_wallet, NavigationController.Type.WALLET)
        )

        /**
         * Every row starts unselected; menuItems sets isSelected for each section it emits.
         */
        private fun item(option: MenuOption, title: Int, testId: Int, position: NavigationController.Type) =
            MenuDrawerItem(option, title, 0, testId, false, position)
    }
}
