package nz.co.garlerex.android.movie.abc.feature.menudrawer

import com.google.inject.Inject
import io.reactivex.Observable
import nz.co.garlerex.android.movie.abc.MenuOption
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController

class MenuDrawerViewModelImpl @Inject constructor(private val navigationController: NavigationController) : MenuDrawerViewModel {

    override val menuItems: Observable<List<MenuDrawerItem>>
        get() = navigationController.currentSectionObservable
            .startWith(NavigationController.Type.HOME)
            .map { section -> ITEMS.map { it.copy(isSelected = it.navigationPosition == section) } }

    companion object {
        private val ITEMS = listOf(
            item(MenuOption.Home, R.string.menu_heading_home, R.id.menu_item_home, NavigationController.Type.HOME),
            item(MenuOption.Films, R.string.menu_heading_films, R.id.menu_item_films, NavigationController.Type.MOVIES),
            item(MenuOption.Cinemas, R.string.menu_heading_cinemas, R.id.menu_item_cinemas, NavigationController.Type.CINEMAS),
            item(MenuOption.FoodAndDrink, R.string.menu_heading_food_and_drink, R.id.menu_item_food_and_drink, NavigationController.Type.FOOD),
            item(MenuOption.LoyaltyMember, R.string.menu_heading_loyalty, R.id.menu_item_loyalty, NavigationController.Type.LOYALTY),
            item(MenuOption.LoyaltyMessages, R.string.menu_heading_messages, R.id.menu_item_messages, NavigationController.Type.MESSAGES),
            item(MenuOption.CardWallet, R.string.menu_heading_card_wallet, R.id.menu_item_card_wallet, NavigationController.Type.WALLET)
        )

        private fun item(option: MenuOption, title: Int, testId: Int, position: NavigationController.Type) =
            MenuDrawerItem(option, title, 0, testId, false, position)
    }
}
