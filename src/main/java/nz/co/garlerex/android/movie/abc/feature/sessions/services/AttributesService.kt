package nz.co.garlerex.android.movie.abc.feature.sessions.services

import io.reactivex.Single
import unnamed.Attribute

/**
 * An interface representing the method needed for sessions for attributes
 */
interface AttributesService {
    /**
     * Returns the sorted cell attributes used by films in the selected territory.
     */
    fun getAttributes(): Single<List<Attribute>>
    fun getSessionAttributes(isAnonymous: Boolean = false): Single<List<Attribute>>
}
