/*
 * Holds the user's filter choices: site group, attribute short names, cinema ids and sort order,
 * each of which may be null.
 */
package nz.co.garlerex.android.movie.abc.feature.filter.models

import nz.co.garlerex.android.movie.abc.dataprovider.settings.FilmSortOrder

data class FilterDataModel(
    val selectedSiteGroupId: String?,
    val attributeShortNames: List<String>?,
    val selectedCinemaIds: List<String>?,
    val sortingType: FilmSortOrder?
)
