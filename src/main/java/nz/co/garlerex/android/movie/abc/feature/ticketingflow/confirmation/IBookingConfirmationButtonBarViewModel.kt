/*
 * Declares what the booking confirmation screen's floating button bar offers beyond the base bar.
 * A caller passes a booking to setup, may call refresh later, and subscribes to RxJava observables
 * for failures, a successful start-order result, a required reload and the button whose action is
 * running. ButtonType links each bar button to a view id, a label string and an icon drawable.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes

import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.common.floatingbottombar.ButtonModel
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.common.floatingbottombar.IFloatingButtonBarViewModel
import nz.co.garlerex.android.movie.abc.models.Booking
import nz.co.garlerex.android.movie.abc.models.BookingCollectionStatus

import io.reactivex.Observable as Observable2

interface IBookingConfirmationButtonBarViewModel : IFloatingButtonBarViewModel {

    /**
     * Each event is an io.reactivex Observable, imported under an alias so it can be told apart
     * from other observable types.
     */
    val actionFailedEvent: Observable2<String>
    val startMyOrderSucceedEvent: Observable2<BookingCollectionStatus>
    val refreshRequiredEvent: Observable2<String>
    val activityInProgressEvent: Observable2<ButtonModel?>

    /**
     * Accepts a nullable booking, so implementations must cope with having no booking to build
     * buttons from.
     */
    fun setup(booking: Booking?)

    fun refresh()

    /**
     * The annotations make lint check that each constant passes an id, a string and a drawable
     * resource in that order.
     */
    enum class ButtonType(@IdRes val id: Int,
                          @StringRes val labelResId: Int,
                          @DrawableRes val iconResId: Int) {
        ADD_FOOD(R.id.bottom_menu_add_food,
            R.string.bookings_menu_bar_add_food_label,
            R.drawable.ic_bottom_add_food),
        START_MY_ORDER(R.id.bottom_menu_start_my_order,
            R.string.bookings_menu_bar_start_order_label,
            R.drawable.ic_bottom_start_order),
        REFUND(R.id.bottom_menu_refund,
            R.string.bookings_menu_bar_refund_label,
            R.drawable.ic_bottom_refund),
        RATE_VISIT(R.id.bottom_menu_rate_visit,
            R.string.bookings_menu_bar_rate_visit_label,
            R.drawable.ic_bottom_rate_visit),
        GET_HELP(R.id.bottom_menu_get_help,
            R.string.get_help_form_button,
            R.drawable.ic_bottom_get_help);
    }
}
