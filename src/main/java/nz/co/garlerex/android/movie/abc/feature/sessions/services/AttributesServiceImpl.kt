/*
 * Builds the sorted list of cell attributes that matter for the films in the selected territory.
 * getAttributes combines three sources: all films, the session attributes from the repository, and
 * the first selected territory id. It keeps only attributes that are cell-typed, not excluded, and
 * referenced by at least one film in that territory. getSessionAttributes passes straight through
 * to the repository.
 */
package nz.co.garlerex.android.movie.abc.feature.sessions.services

import com.google.inject.Inject
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import io.reactivex.schedulers.Schedulers
import nz.co.garlerex.android.movie.abc.comparators.AttributeShortNameComparator
import nz.co.garlerex.android.movie.abc.feature.films.FilmRepository
import nz.co.garlerex.android.movie.abc.feature.multiterritory.TerritorySelectionRepository
import nz.co.garlerex.android.movie.abc.feature.sessions.repositories.AttributesRepository
import nz.co.garlerex.android.movie.abc.utils.FilmUtils
import nz.co.garlerex.android.movie.abc.utils.get
import unnamed.Attribute

/**
 * A class that manages getting attributes for a session
 */
class AttributesServiceImpl @Inject constructor(
    private val attributesRepository: AttributesRepository,
    private val filmRepository: FilmRepository,
    private val territorySelectionRepository: TerritorySelectionRepository
) : AttributesService {

    /**
     * zip emits only after all three sources succeed, and an error from any of them fails the
     * whole result. firstOrError also fails if the territory stream completes without a value.
     */
    override fun getAttributes(): Single<List<Attribute>> {
        return Singles.zip(
            filmRepository.getAllFilms(),
            getSessionAttributes(),
            territorySelectionRepository.selectedTerritoryId.firstOrError().subscribeOn(Schedulers.io()))
            .map { (scheduledFilms, sessionAttributes, selectedTerritoryId) ->
                val cellAttributes = sessionAttributes.filter { it.types?.split("|")?.contains("CELL") ?: false }
                // If this is null, only films with a null regionCode pass the filter below.
                val selectedRegionCode = selectedTerritoryId.get()
                // Films without a region code are shown in every territory
                val filmsInRegion = scheduledFilms.filter { film -> film.regionCode == null || (selectedRegionCode != null && film.regionCode == selectedRegionCode)}
                // The set merges and de-duplicates short names across all films in the region, so
                // shared attributes are counted once.
                val attributesRequiringImagesFromDevice = HashSet<String>()
                filmsInRegion.forEach { movie ->
                    val attributeShortNames = FilmUtils.getAttributeShortNamesForFilm(movie)
                    attributesRequiringImagesFromDevice.addAll(attributeShortNames)
                }
                // Keep the cell attributes used by the films in the region that are not excluded
                val filteredAttributes = cellAttributes.filter { attributesRequiringImagesFromDevice.contains(it.shortName) }.filter { !it.excluded }
                // Sorting happens after filtering. If nothing matches, the result is an empty list
                // rather than an error.
                filteredAttributes.sortedWith(AttributeShortNameComparator()).toList()
            }
    }

    /**
     * The interface default makes plain calls non-anonymous, so getAttributes uses the
     * storage-first path.
     */
    override fun getSessionAttributes(isAnonymous: Boolean): Single<List<Attribute>> {
        return attributesRepository.getAttributes(isAnonymous)
    }
}
