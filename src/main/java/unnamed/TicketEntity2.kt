package unnamed

/**
 * A ticket that a deal group takes; the app only counts them.
 */
class TicketEntity2
