package nz.co.garlerex.android.movie.abc.models

import nz.co.garlerex.android.movie.abc.predicates.CinemaNotExcludedPredicate

/** The cinemas whose ids the settings do not exclude. */
fun List<Cinema>.filterByExcludedIds(excludedIds: Array<String>): List<Cinema> {
    val notExcluded = CinemaNotExcludedPredicate(excludedIds)
    return filter { notExcluded.apply(it) }
}

/** The [cinemas] that are also among [includedCinemas], the ones left after the exclusions. */
fun filterByExcludedIds(cinemas: List<Cinema>, includedCinemas: List<Cinema>): List<Cinema> {
    val includedIds = includedCinemas.map { it.id }.toSet()
    return cinemas.filter { it.id in includedIds }
}
