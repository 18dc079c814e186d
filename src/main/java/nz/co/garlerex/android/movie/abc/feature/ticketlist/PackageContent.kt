/*
 * Optional concession and ticket child lists that make up a package.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist

data class PackageContent(
        val concessions: List<ChildConcessionItem>?,
        val tickets: List<ChildTicket>?
) {
}
