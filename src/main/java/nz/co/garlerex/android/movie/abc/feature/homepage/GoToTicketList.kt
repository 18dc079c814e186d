/*
 * A data-free home page navigation object that sends the user to the ticket list.
 */
package nz.co.garlerex.android.movie.abc.feature.homepage

object GoToTicketList : HomePageNavigation()
