/*
 * Groups a package's child concession and ticket entries; either list may be null.
 */
package nz.co.garlerex.android.movie.mobileApi.models

data class PackageContentMobileApiEntity(
    val concessions: List<ChildConcessionItemMobileApiEntity>?,
    val tickets: List<ChildTicketMobileApiEntity>?
)
