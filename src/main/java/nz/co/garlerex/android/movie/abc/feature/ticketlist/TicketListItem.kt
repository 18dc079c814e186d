/*
 * Base of every list row; the adapter diffs rows by isItemTheSame and picks holders by type.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist

/**
 * One row of the ticket list; type is its view type, isItemTheSame tells whether two rows stand for
 * the same entry.
 */
abstract class TicketListItem(val type: TicketListItemType) {
    abstract fun isItemTheSame(other: TicketListItem): Boolean
}
