package nz.co.garlerex.android.movie.abc.feature.ticketlist

/**
 * Result of checking whether a ticket can be added to the order. [Invalid] items include details
 * about why the operation is not valid.
 */
sealed class TicketValidationResult {

    /**
     * The ticket can be added to the order.
     */
    object Valid : TicketValidationResult()

    /**
     * Invalid ticket validation result. Subtypes detail the reason that the ticket cannot be added
     * to the order.
     */
    sealed class Invalid: TicketValidationResult() {

        /**
         * Max set on each ticket type has been reached
         */
        object MaxCountForType: Invalid()

        /**
         * Max ticket count set for order has been reached
         */
        object MaxTotalCount: Invalid()

        /**
         * User is unable to add the discount because the max has been reached
         */
        object DiscountLimitReached: Invalid()

        /**
         * User does not have enough loyalty points available to purchase the selected ticket type
         */
        object InsufficientPoints: Invalid()

        /**
         * Other non specific not available reason
         */
        object NotAvailable: Invalid()

        /**
         * Tickets for the area category would exceed the selected seats in that area category
         */
        object MaxCountForAreaCategory: Invalid()
    }
}
