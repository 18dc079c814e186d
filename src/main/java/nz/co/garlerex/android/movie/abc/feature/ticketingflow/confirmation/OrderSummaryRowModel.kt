/*
 * Models the order summary list as typed rows: each subclass fixes its RowType and turns optional
 * text into visibility values that hide a field when the text is null or empty.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation

/** One row of the order summary list; its type picks the layout that shows it. */
abstract class OrderSummaryRowModel(val type: RowType) {
    enum class RowType {
        HEADER,
        TICKET,
        SECTION,
        SEPARATOR,
        CONCESSION,
        COMMENT,
        MESSAGE,
        OTHER
    }
}

/** The title row: the order's title, with the cinema, film and seats where known. */
class OrderSummaryRowModelHeader(
    val title: String,
    val cinema: String,
    val filmTitle: String,
    val seats: String
) : OrderSummaryRowModel(RowType.HEADER) {
    /**
     * Each field hides on its own, so a header with a cinema but no seats shows the cinema and
     * hides the seats.
     */
    val cinemaVisibility: Int get() = visibleIfAny(cinema)
    val filmTitleVisibility: Int get() = visibleIfAny(filmTitle)
    val seatsVisibility: Int get() = visibleIfAny(seats)
}

/** A ticket line: quantity and name, its cost and, where it differs, the price before a deal. */
class OrderSummaryRowModelTicket(
    val ticket: String,
    val cost: String,
    val secondaryPrice: String?,
    val hasDeal: Boolean
) : OrderSummaryRowModel(RowType.TICKET) {
    /**
     * Shown whenever the secondary price is non-empty; hasDeal plays no part in it.
     */
    val smallsizePriceVisibility: Int get() = visibleIfAny(secondaryPrice)
}

/** The heading of a group of concessions (for example the items delivered to the seat). */
class OrderSummaryRowModelSection(val title: String) : OrderSummaryRowModel(RowType.SECTION)

/** A concession of the order; textToDisplay is its quantity and name. */
class OrderSummaryRowModelConcession(
    val concession: OrderSummaryViewModel.OrderSummaryConcession
) : OrderSummaryRowModel(RowType.CONCESSION) {
    /** The binding puts the quantity before it ("2× "). */
    val textToDisplay: String get() = concession.dealName ?: concession.concessionTitle
    /**
     * The modifier and secondary-price lines hide independently, each when its own text is null or
     * empty.
     */
    val modifiersVisibility: Int get() = visibleIfAny(concession.concessionDetails)
    val smallsizePriceVisibility: Int get() = visibleIfAny(concession.secondaryPrice)
}

/** Another line of the order, such as a fee or the total. */
class OrderSummaryRowModelOther(val title: String, val message: String) : OrderSummaryRowModel(RowType.OTHER)

/** A row that carries no data: the separator, the comment box and the delivery message. */
class OrderSummaryRowModelPlain(type: RowType) : OrderSummaryRowModel(type)

/**
 * Gives View constants, GONE rather than INVISIBLE, so a hidden field takes no space; an empty
 * string counts as missing, just like null.
 */
private fun visibleIfAny(text: String?): Int = if (text.isNullOrEmpty()) android.view.View.GONE else android.view.View.VISIBLE
