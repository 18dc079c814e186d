package nz.co.garlerex.android.movie.abc.feature.ticketlist

import com.google.inject.Inject

import java.math.BigDecimal

import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState
import nz.co.garlerex.android.movie.abc.dataprovider.settings.TicketingSettings
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UiFlowSettings
import nz.co.garlerex.android.movie.abc.dataprovider.settings.VoucherSettings
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.loyalty.NumberFormatHelper
import nz.co.garlerex.android.movie.abc.formatting.CurrencyDisplayFormatter
import nz.co.garlerex.android.movie.abc.models.Cinema
import nz.co.garlerex.android.movie.abc.models.Film
import nz.co.garlerex.android.movie.abc.ui.elements.filmdetail.DetailProviderArguments
import nz.co.garlerex.android.movie.abc.ui.elements.filmdetail.FilmDetailProvider
import nz.co.garlerex.android.movie.abc.ui.elements.filmdetail.FilmDetailProviderFactory
import nz.co.garlerex.android.movie.abc.utils.orFalse
import nz.co.garlerex.android.movie.abc.utils.orZero
import nz.co.garlerex.android.movie.abc.utils.totalNumberOfSelectedTickets
import nz.co.garlerex.android.movie.abc.utils.TicketsUtils

import unnamed.NumberHelper
import unnamed.TicketCategory

/**
 * Constructs a final view data [TicketListViewData] for the ticket screen.
 */
class TicketListViewDataBuilderImpl @Inject constructor(
        private val orderState: OrderState,
        private val voucherSettings: VoucherSettings,
        private val ticketingSettings: TicketingSettings,
        private val filmDetailProviderFactory: FilmDetailProviderFactory,
        private val numberFormatHelper: NumberFormatHelper,
        private val currencyFormatter: CurrencyDisplayFormatter,
        private val loyaltyService: LoyaltyService,
        private val uiFlowSettings: UiFlowSettings,
        private val stringResources: StringResources
) : TicketListViewDataBuilder {

    /**
     * Limits that the screen explains with a message when the stepper is tapped, rather than
     * disabling it.
     */
    private val validationErrorsToShow = setOf(
            TicketValidationResult.Invalid.MaxTotalCount,
            TicketValidationResult.Invalid.MaxCountForAreaCategory,
            TicketValidationResult.Invalid.DiscountLimitReached,
            TicketValidationResult.Invalid.InsufficientPoints)

    override fun createErrorViewData(film: Film): TicketListViewData {
        val headerData = createHeaderData(film)
        val ticketListItemCounterViewData = getTicketCounter()
        val accessibilityUrl = accessibilityUrl
        // The error view keeps the header, counter and accessibility link but drops tickets,
        // voucher form and voucher list.
        return TicketListViewData(headerData, null, null, null, ticketListItemCounterViewData, accessibilityUrl)
    }

    override fun createTicketViewData(tickets: List<Ticket>?, availableTickets: List<NewTicketType>?, ticketValidationResult: Map<String, TicketValidationResult>, film: Film, cinema: Cinema, voucherFormData: VoucherFormData): TicketListViewData {
        // The ticket rows need both lists; if either is missing the list section is left out
        // rather than shown as empty.
        val ticketListTicketsViewData = if (availableTickets == null || tickets == null) {
            null
        } else {
            availableTickets.map {
                it.toViewData(tickets, ticketValidationResult, cinema)
            }
        }

        val ticketListVoucherViewDataModel: TicketListVoucherViewData? = if (voucherSettings.isVouchersEnabled) {
            val state: VoucherFormState
            // While a voucher is being looked up the loading state overrides every other rule.
            if (voucherFormData.isLoading) {
                state = VoucherFormState.LOADING
            } else {
                // With seat-first ordering the voucher limit is the number of seats already
                // picked, otherwise the configured maximum; no seats or no setting gives 0, which
                // disables the form.
                val maxTicketsAllowed = (if (orderState.isSeatFirstOrdering) orderState.selectedSeats.selectedSeats?.size
                else ticketingSettings.maxTicketsAllowed) ?: 0
                // Seat-first counts what each ticket type expands to, e.g. a type worth 2 tickets
                // counts as 2, so a package is not under-counted against the seat total.
                val totalNumberOfTickets = if (orderState.isSeatFirstOrdering) tickets?.sumBy { it.type.totalNumberOfTickets() }
                else tickets?.size
                state = when {
                    // Once the order is full no more vouchers can be added, so this is checked
                    // before the barcode and pin fields.
                    totalNumberOfTickets.orZero() >= maxTicketsAllowed -> VoucherFormState.FORM_DISABLED
                    voucherFormData.barcode.isEmpty() -> VoucherFormState.ADD_DISABLED
                    // The pin is checked only when the settings require it; an empty barcode
                    // disables Add regardless.
                    voucherSettings.isVoucherPinRequired && voucherFormData.pin.isNullOrEmpty() -> VoucherFormState.ADD_DISABLED
                    else -> VoucherFormState.ENABLED
                }
            }
            TicketListVoucherViewData(
                    voucherSettings.voucherMaxLength,
                    voucherSettings.isVoucherPinRequired,
                    voucherSettings.voucherPinMaxLength,
                    voucherFormData.barcode,
                    voucherFormData.pin,
                    state,
                    voucherFormData.focusRequest)
        } else null

        val headerData = createHeaderData(film)

        val ticketListVoucherTicketViewDataList = getVoucherListViewData(tickets, cinema)
        val ticketListItemCounterViewData = getTicketCounter()

        val accessibilityUrl = accessibilityUrl

        return TicketListViewData(
                headerData,
                ticketListTicketsViewData,
                ticketListVoucherViewDataModel,
                ticketListVoucherTicketViewDataList,
                ticketListItemCounterViewData,
                accessibilityUrl
        )
    }

    /**
     * Return the url if it isn't blank
     */
    private val accessibilityUrl: String?
        get() {
            val url = uiFlowSettings.wheelchairAccessibleInfoUrl
            // Blank includes whitespace-only values, which are treated as having no link.
            return if (url.isBlank()) null else uiFlowSettings.wheelchairAccessibleInfoUrl
        }

    /**
     * Builds a ticket counter for the top of the screen that shows the number of tickets and the
     * number of seats selected.
     */
    private fun getTicketCounter(): TicketListItemCounterViewData? {
        // The counter appears only for seat-first ordering, where tickets are matched against
        // seats already chosen.
        return if (orderState.isSeatFirstOrdering) TicketListItemCounterViewData(
                orderState.totalNumberOfSelectedTickets(),
                orderState.selectedSeats.selectedSeats?.size ?: 0) else null
    }

    /**
     * Converts the voucher tickets of a [List] of [Ticket] to an appropriate Text Ready for frontend to render.
     *
     * @return [List] of [TicketListVoucherTicketViewData]
     */
    private fun getVoucherListViewData(tickets: List<Ticket>?, cinema: Cinema): List<TicketListVoucherTicketViewData>? = tickets
            ?.filter { it.type.ticketCategory == TicketCategory.VOUCHER }
            ?.map {
                // Booking fee is added only when settings fold it into the ticket price; a
                // type-level override wins over the ticket's own fee, and neither present adds 0.
                val price = it.priceInCents +
                        if (ticketingSettings.applyBookingFeeToTicketPrice())
                            it.type.bookingFeeOverridePriceCents ?: it.bookingFeeInCents ?: 0
                        else 0

                // Negative totals are clamped to 0 before formatting, e.g. -150 cents displays as
                // a zero price.
                val cal = if (price >= 0) price else 0

                TicketListVoucherTicketViewData(
                        it.type.ticketTypeCode,
                        (it.barcode ?: (it.type.description ?: it.type.ticketTypeCode)),
                        numberFormatHelper.formatPriceLabel(cinema, loyaltyService.isMemberLoggedIn, false, BigDecimal.valueOf(cal.toLong()))?.toString().orEmpty(),
                        it,
                        null
                )
            }

    /**
     * It converts the [NewTicketType] to a [TicketListTicketViewData], which reflects it potential behaviour.
     *
     * @param tickets - the tickets from the order model
     * @return [TicketListTicketViewData], it is the UI appropriate relationship between TicketType and Ticket.
     */
    private fun NewTicketType.toViewData(tickets: List<Ticket>, validationResults: Map<String, TicketValidationResult>, cinema: Cinema): TicketListTicketViewData {
        // Teaser checks come first, so a type shown to non-members is a teaser even if it is also
        // third-party.
        return if (showToNonMember) {
            toTeaserTicketViewData(cinema)
        } else if (this.isThirdPartyTicket) {
            toThirdPartyTicketViewData(tickets, validationResults, cinema)
        } else {
            toTicketViewData(tickets, validationResults, cinema)
        }
    }

    /**
     * Constructs a viewdata in case of the a given [Ticket] is a third party product.
     *
     * @param tickets - the tickets from the order model
     * @return [TicketListTicketViewData] - it is the UI appropriate relationship between TicketType and Ticket.
     */
    private fun NewTicketType.toThirdPartyTicketViewData(tickets: List<Ticket>, validationResults: Map<String, TicketValidationResult>, cinema: Cinema): TicketListTicketViewData {
        // Formatted once and reused for every selected ticket of this type in the row below.
        val ticketPriceLabel = getTicketPrice(cinema, true).orEmpty()
        return TicketListTicketViewData(
                name = description,
                priceMoney = getTicketPrice(cinema, false),
                pricePoints = getTicketPointsDisplay(),
                ticketTypeCode = ticketTypeCode,
                loyaltyRecognitionId = loyaltyRecognitionId,
                discountCode = discount?.code,
                discountTag = getDisplayText(stringResources, currencyFormatter, cinema),
                action = TicketActionTypeThirdParty(
                        tickets.filter { it.type.isTicketTypeSame(this) }.map { ticket ->
                            TicketListSelectedThirdPartyData(
                                    ticket = ticket,
                                    cardNumber = ticket.barcode.orEmpty(),
                                    price = ticketPriceLabel
                            )
                        },
                        incrementState = getStepperIncrementState(validationResults)
                )
        )
    }

    /**
     * Constructs a viewdata in case of the a given [Ticket] is a teaser product.
     *
     * @return [TicketListTicketViewData] - it is the UI appropriate relationship between TicketType and Ticket.
     */
    private fun NewTicketType.toTeaserTicketViewData(cinema: Cinema): TicketListTicketViewData =
            TicketListTicketViewData(
                    description,
                    getTicketPrice(cinema, false),
                    getTicketPointsDisplay(),
                    ticketTypeCode,
                    loyaltyRecognitionId,
                    discount?.code,
                    getDisplayText(stringResources, currencyFormatter, cinema),
                    TicketActionTypeTeaser)

    /**
     * Constructs a viewdata in case of the a given [Ticket] is a standard ticket type.
     *
     * @param tickets - the tickets from the order model
     * @return [TicketListTicketViewData] - it is the UI appropriate relationship between TicketType and Ticket.
     */
    private fun NewTicketType.toTicketViewData(tickets: List<Ticket>, validationResults: Map<String, TicketValidationResult>, cinema: Cinema): TicketListTicketViewData =
            TicketListTicketViewData(
                    description,
                    getTicketPrice(cinema, false),
                    getTicketPointsDisplay(),
                    ticketTypeCode,
                    loyaltyRecognitionId,
                    discount?.code,
                    getDisplayText(stringResources, currencyFormatter, cinema),
                    TicketActionTypeNormal(
                            quantity = tickets.filter { it.type.isTicketTypeSame(this) }.size,
                            incrementState = getStepperIncrementState(validationResults)
                    )
            )

    /**
     * Decides the [TicketStepperState] of the increment stepper for this particular ticket type.
     * @return [TicketStepperState] derived from the validation result of this ticket type.
     */
    private fun NewTicketType.getStepperIncrementState(validationResults: Map<String, TicketValidationResult>): TicketStepperState {
        val result: TicketValidationResult? = validationResults[getUniqueTicketTypeId()]
        // Results listed in validationErrorsToShow are still shown as enabled, so the user can
        // keep adding tickets while the error is displayed; only other Invalid results disable the
        // stepper. A missing entry also leaves it enabled.
        return when {
            // We treat error ticket as valid
            result is TicketValidationResult.Valid || validationErrorsToShow.contains(result) -> TicketStepperState.ENABLED
            result is TicketValidationResult.Invalid -> TicketStepperState.DISABLED
            else -> TicketStepperState.ENABLED
        }
    }

    /**
     * Builds a [TicketListHeaderViewData] from the given film parameter.
     * This function looks up the film title and film details through a [FilmDetailProvider].
     *
     * @param film - represents the model to be represented.
     * @return [TicketListHeaderViewData] - fully composing film details, ready to be displayed.
     */
    private fun createHeaderData(film: Film): TicketListHeaderViewData {
        // Uses the session-detail provider so the header matches the film details shown during
        // ticketing.
        val filmProvider =
                filmDetailProviderFactory.getFilmDetailProvider(
                        DetailProviderArguments(FilmDetailProviderFactory.FilmDetailProviderType.TicketSessionDetailProvider))
        return TicketListHeaderViewData(
                film,
                filmProvider.getFilmTitle(film),
                filmProvider.getFilmDetail(film)
        )
    }

    /**
     * Allocates a string ready to be displayed as ticket points.
     *
     * @return [String] - ready to be displayed point label.
     */
    private fun NewTicketType.getTicketPointsDisplay() = (breakdown.teaserPrice
            ?: breakdown.discountedPrice
            ?: breakdown.fullPrice)
            .let {
                TicketsUtils.getTicketLoyaltyPointsDisplay(
                        pointsAward = it.points?.toDouble(),
                        hasNoPointsCost = it.isDefaultBalanceType.orFalse(),
                        stringResources = stringResources,
                        numberFormatHelper = numberFormatHelper,
                        isDisplayingAward = true)
            }

    /**
     * Allocates a string ready to be displayed as ticket price.
     *
     * @return [String] - ready to be displayed price label.
     */
    private fun NewTicketType.getTicketPrice(cinema: Cinema, isSingular: Boolean) =
            (if (this.hasDiscount()) breakdown.discountedPrice?.money.orZero() else breakdown.fullPrice.money.orZero())
                    .add((if (ticketingSettings.applyBookingFeeToTicketPrice()) breakdown.bookingFee?.money.orZero() else BigDecimal.ZERO))
                    .let {
                        // A free or negative per-ticket total yields null rather than a zero
                        // label, so callers using isSingular=true treat "no price" as free; the
                        // third-party row uses this as an empty per-selection price.
                        if (isSingular && it <= BigDecimal.ZERO) {
                            null
                        } else numberFormatHelper.formatPriceLabel(cinema, isLoyaltyOn = loyaltyService.isMemberLoggedIn,
                                useNowText = (savedInCents.orZero() > 0 ||
                                        (breakdown.discountedPrice?.money ?: breakdown.fullPrice.money.orZero()) < breakdown.fullPrice.money.orZero()) &&
                                        this.showNowLabel(), price = it)?.toString()
                    }

    /**
     * Allocates a string ready to be displayed as discounts.
     *
     * @return [String] - ready to be displayed price label.
     */
    private fun NewTicketType.getDisplayText(resources: StringResources, formatter: CurrencyDisplayFormatter, cinema: Cinema): String? {
        // Types tied to a loyalty recognition take their text from the recognition calculation;
        // others use the discount.
        return if (loyaltyRecognitionId.isNullOrEmpty()) {
            getDiscountDisplayText(resources, formatter, cinema)
        } else getRecognitionDisplayText(resources, formatter, cinema)
    }

    private fun NewTicketType.getDiscountDisplayText(resources: StringResources, formatter: CurrencyDisplayFormatter, cinema: Cinema): String? = when {
        // This check runs before the null priceCalculation check, so a zero-price, zero-points
        // discount reads as free even without a calculation; a null discount fails it because null
        // is not equal to 0.
        this.discount.let { it?.priceToUseInCents == 0 && loyaltyPointsCost == 0.0 } -> "(${resources.getString(R.string.loyalty_recognition_free)})"
        this.discount?.priceCalculation == null -> null
        else -> {
            "(" + resources.getString(
                    R.string.format_recognition_amount_off,
                    when (this.discount.let { it!!.priceCalculation!!.discountType }) {
                        // The !! asserts are reached only after the previous branch proved
                        // discount and priceCalculation are non-null.
                        TicketSavingsType.SPECIAL_PRICE -> formatCurrency(cinema, this.discount.let { it!!.priceCalculation!!.amountSavedInCents }.orZero())
                        TicketSavingsType.PRICE_CENTS_OFF -> formatCurrency(cinema, this.discount.let { it!!.priceCalculation!!.priceOffInCents }.orZero())
                        TicketSavingsType.PERCENTAGE_OFF -> "${NumberHelper.format(this.discount.let { it!!.priceCalculation!!.percentageOff.orZero() })}%"
                    }
            ) + ")"
        }
    }

    private fun NewTicketType.getRecognitionDisplayText(resources: StringResources, formatter: CurrencyDisplayFormatter, cinema: Cinema): String? = when {
        // getTicketPrice with isSingular=true returns null when price plus any booking fee is zero
        // or less, so "free" shows only when both points and money cost nothing.
        loyaltyPointsCost == 0.0 && getTicketPrice(cinema, true).isNullOrEmpty() -> "(${resources.getString(R.string.loyalty_recognition_free)})"
        loyaltyPriceCalculation == null -> null
        else -> {
            "(" + resources.getString(
                    R.string.format_recognition_amount_off,
                    when (loyaltyPriceCalculation.type) {
                        TicketSavingsType.SPECIAL_PRICE -> formatCurrency(cinema, loyaltyPriceCalculation.amountSavedInCents.orZero())
                        TicketSavingsType.PRICE_CENTS_OFF -> formatCurrency(cinema, loyaltyPriceCalculation.priceOffInCents.orZero())
                        TicketSavingsType.PERCENTAGE_OFF -> "${NumberHelper.format(loyaltyPriceCalculation.percentageOff.orZero())}%"
                    }
            ) + ")"
        }
    }

    // A missing discounted amount never counts as cheaper than the full price
    private fun NewTicketType.hasDiscount() = breakdown.discountedPrice != null &&
            (breakdown.discountedPrice.money ?: BigDecimal.valueOf(Long.MAX_VALUE)) < breakdown.fullPrice.money

    /**
     * Whether the price label should be shown with the "now" text.
     *
     * @return [Boolean]
     */
    private fun NewTicketType.showNowLabel() =
            (this.hasDiscount() && breakdown.discountedPrice?.hasNoPointsCost.orFalse()) || !loyaltyRecognitionId.isNullOrEmpty() && getTicketPoints() == 0.0

    private fun NewTicketType.getTicketPoints(): Double? {
        val selectedTicketPrice = breakdown.teaserPrice ?: breakdown.discountedPrice ?: breakdown.fullPrice
        return selectedTicketPrice.points?.toDouble()
    }

    fun formatCurrency(cinema: Cinema, priceInCents: Int): String =
            currencyFormatter.formatCurrencyForCinema(cinema, priceInCents.toLong())
}
