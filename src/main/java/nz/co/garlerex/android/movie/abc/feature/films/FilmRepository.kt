package nz.co.garlerex.android.movie.abc.feature.films

/**
 * The films the app shows, kept in a cache.
 */
interface FilmRepository {
    /** Drops the cached films, so that the next read fetches them again. */
    fun clearCache()
}
