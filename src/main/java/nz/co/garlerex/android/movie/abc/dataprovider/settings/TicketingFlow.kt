/*
 * Names where a ticketing entry leads, and turns UiFlowSettings into both a button label and a
 * navigation call. getButtonText and openTicketingFlow apply the same rule. MOVIES goes to films.
 * FOODANDBEVERAGE goes to food and drink unless foodAndDrinkMode is FOODANDDRINKDISABLED, in which
 * case it falls back to cinemas. CINEMAS ends on cinemas. The label matches the screen that opens
 * only while both when blocks stay alike.
 */
package nz.co.garlerex.android.movie.abc.dataprovider.settings

import java.util.Locale

import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.utils.exhaustive

enum class TicketingFlow {
    CINEMAS,
    MOVIES,
    FOODANDBEVERAGE;

    companion object {

        fun parse(string: String?, defaultValue: TicketingFlow): TicketingFlow {
            return try {
                // Null becomes an empty string, which valueOf rejects, so null lands on
                // defaultValue like any unknown name; "movies" upper-cases to MOVIES.
                TicketingFlow.valueOf((string ?: "").uppercase(Locale.ENGLISH))
            } catch (ex: Exception) {
                defaultValue
            }
        }

        fun getButtonText(uiFlowSettings: UiFlowSettings, stringResources: StringResources): String {
            val stringId =
                when (uiFlowSettings.ticketingFlow) {
                    MOVIES -> R.string.homepage_button_films
                    FOODANDBEVERAGE -> {
                        if (uiFlowSettings.foodAndDrinkMode == FoodAndDrinkMode.FOODANDDRINKDISABLED) {
                            R.string.homepage_button_cinemas
                        } else {
                            R.string.homepage_button_food_n_drink
                        }
                    }
                    else -> R.string.homepage_button_cinemas
                }.exhaustive
            return stringResources.getString(stringId)
        }

        fun openTicketingFlow(uiFlowSettings: UiFlowSettings, navigationController: NavigationController) =
            (
                when (uiFlowSettings.ticketingFlow) {
                    MOVIES -> {
                        navigationController.showMovieList()
                    }
                    FOODANDBEVERAGE -> {
                        if (uiFlowSettings.foodAndDrinkMode == FoodAndDrinkMode.FOODANDDRINKDISABLED) {
                            navigationController.showCinemaList()
                        } else {
                            navigationController.showFoodWizard()
                        }
                    }
                    else -> {
                        navigationController.showCinemaList()
                    }
                }
            ).exhaustive
    }
}
