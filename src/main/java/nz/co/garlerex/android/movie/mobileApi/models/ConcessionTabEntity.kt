/*
 * Groups nullable concession items under a tab with numeric id and name.
 */
package nz.co.garlerex.android.movie.mobileApi.models

data class ConcessionTabEntity(
    val id: Int,
    val name: String,
    val concessionItems: List<ConcessionItemEntity>?
)
