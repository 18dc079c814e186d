/*
 * Builds the bound text of one booked food and drink row from a group of booking lines. The first
 * line supplies the images, the description and the choices, while quantity, price and points are
 * summed over the whole group. Call setup before binding; an empty group returns at once and
 * leaves every field at its initial empty value. The getters return the same observable objects
 * every time, so a view bound once also sees later setup calls.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.booking

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.google.inject.Inject
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.loyalty.NumberFormatHelper
import nz.co.garlerex.android.movie.abc.formatting.CurrencyDisplayFormatter
import nz.co.garlerex.android.movie.abc.models.Booking
import nz.co.garlerex.android.movie.abc.models.BookingConcession
import nz.co.garlerex.android.movie.abc.service.cdn.CdnUrlHelper

/**
 * One food and drink row of a booking's details. [setup] is given every booked line of the same
 * item with the same choices: the row shows them as one, with their joint quantity, price and
 * points. Booked items are not edited from here.
 */
class BookingDetailConcessionViewModel @Inject constructor(
    private val stringResources: StringResources,
    private val currencyDisplayFormatting: CurrencyDisplayFormatter,
    private val numberFormatHelper: NumberFormatHelper,
    private val cdnUrlFactory: CdnUrlHelper
) : IBookingDetailConcessionViewModel {

    /**
     * imageUrl is built from the whole first line and fallbackImageUrl from its item id alone;
     * both stay empty until setup gets at least one line.
     */
    override var imageUrl: String = ""
        private set
    override var fallbackImageUrl: String = ""
        private set

    private val showDetails = ObservableBoolean(false)
    /**
     * This class never sets editable to true, so the row is never shown as editable, and edit()
     * does nothing.
     */
    private val editable = ObservableBoolean(false)
    private val title = ObservableField<String>()
    private val details = ObservableField<String>()
    private val loyaltyPoints = ObservableField<String>()
    private val price = ObservableField<String>()

    override fun setup(booking: Booking, all: List<BookingConcession>) {
        val first = all.firstOrNull() ?: return
        imageUrl = cdnUrlFactory.createUrlForBookingConcessionImage(first).toString()
        fallbackImageUrl = cdnUrlFactory.createUrlForBookingConcessionImage(first.itemId).toString()
        // Counts only what is still held: booked minus refunded on each line, then summed. For
        // example, lines of 3 booked with 1 refunded and 2 booked with 0 refunded give a quantity
        // of 4.
        val quantity = all.sumOf { it.quantityBooked - it.quantityRefunded }
        title.set(stringResources.getString(R.string.concession_detail_quantity_format, quantity, first.description.orEmpty()))
        // Choices are read from the first line only, because every line in the group shares them.
        // They come in this order: modifier descriptions, then smart modifier descriptions, then
        // the comment unless it is null or blank.
        val choices = first.modifiers.map { it.modifierDescription } +
                first.smartModifiers.map { it.description } +
                listOfNotNull(first.comment?.takeIf { it.isNotBlank() })
        details.set(choices.joinToString("\n"))
        // The details area is hidden when there are no choices, so an empty string is never shown.
        showDetails.set(choices.isNotEmpty())
        // Cents are summed over the group and widened to Long for the formatter, which formats
        // them in the currency of the booking's cinema.
        price.set(currencyDisplayFormatting.formatCurrencyForCinema(booking.getCinema(), all.sumOf { it.costInCents }.toLong()))
        val points = all.sumOf { it.totalLoyaltyPointsCost }
        // A group that costs no points gives an empty string, for example a total of 0 gives "".
        loyaltyPoints.set(if (points > 0) stringResources.getString(R.string.loyalty_points_format, numberFormatHelper.formatPointsValue(points)) else "")
    }

    override fun edit() {}

    override fun getShowDetails() = showDetails
    override fun getEditable() = editable
    override fun getTitle() = title
    override fun getDetails() = details
    override fun getLoyaltyPoints() = loyaltyPoints
    override fun getPrice() = price
}
