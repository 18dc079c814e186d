package nz.co.garlerex.android.movie.abc.feature.sessions.repositories

import io.reactivex.Single
import unnamed.Attribute

/**
 * An interface representing the methods if the DAO for attributes
 */
interface AttributesRepository {
    /**
     * Anonymous callers always get attributes from the server; others read storage first and fall
     * back to the server.
     */
    fun getAttributes(isAnonymous: Boolean): Single<List<Attribute>>
    fun getAttributesForShortNames(shortNames: List<String>): Single<List<Attribute>>
}
