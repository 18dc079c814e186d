/*
 * Cache in memory in front of the server's attribute list: a save replaces the whole copy, and
 * reads wrap it in a Single.
 */
package unnamed

import com.google.inject.Singleton
import io.reactivex.Single

/**
 * Keeps the attributes last read from the server for the life of the process. A read before any
 * save fails, so that callers fall back to the server.
 */
@Singleton
class AttributeStorage {

    /**
     * Volatile so that a save on one thread is seen by reads on others.
     */
    @Volatile
    private var attributes: List<Attribute>? = null

    fun saveAttributes(attributes: List<Attribute>) {
        // Copied so later changes to the caller's list don't reach the store.
        this.attributes = ArrayList(attributes)
    }

    /**
     * fromCallable reads the field on each subscription, so a Single made before the save still
     * sees the saved list.
     */
    fun getAttributes(): Single<List<Attribute>> =
        Single.fromCallable { attributes ?: throw IllegalStateException("No attributes stored") }

    /**
     * Keeps the attributes whose short name is listed, in stored order; fails like getAttributes
     * when nothing is saved.
     */
    fun getAttributesForShortNames(shortNames: List<String>): Single<List<Attribute>> =
        getAttributes().map { list -> list.filter { shortNames.contains(it.shortName) } }
}
