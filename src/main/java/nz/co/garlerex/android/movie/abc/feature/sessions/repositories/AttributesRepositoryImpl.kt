/*
 * Serves session attributes either from local storage or from the OData API. Every server fetch
 * also writes the full fetched list into storage before passing it on. Anonymous requests always
 * go to the server. Otherwise storage is tried first, and the server is used only when the storage
 * Single fails.
 */
package nz.co.garlerex.android.movie.abc.feature.sessions.repositories

import com.google.inject.Inject
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import nz.co.garlerex.android.movie.abc.service.odata.ODataApi
import unnamed.Attribute
import unnamed.AttributeStorage

/**
 * A class that manages getting attributes for a session by retrieving them from the storage layer
 */
class AttributesRepositoryImpl @Inject constructor(
    private val oDataApi: ODataApi,
    private val attributeStorage: AttributeStorage
) : AttributesRepository {

    /**
     * Saving happens inside map, so it runs on the io scheduler for every successful server
     * emission, and the list is emitted unchanged.
     */
    private fun getAttributesFromServer(): Single<List<Attribute>> {
        return oDataApi
            .getAttributes()
            .observeOn(Schedulers.io())
            .map {
                attributeStorage.saveAttributes(it)
                it
            }
    }

    override fun getAttributes(isAnonymous: Boolean): Single<List<Attribute>> {

        if (isAnonymous) {
            // Anonymous callers skip storage entirely.
            return getAttributesFromServer()

        } else {
            // Fall back to the server when the stored attributes cannot be read
            return attributeStorage.getAttributes()
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(getAttributesFromServer())
        }


    }

    override fun getAttributesForShortNames(shortNames: List<String>): Single<List<Attribute>> {
        val fromStorage = attributeStorage.getAttributesForShortNames(shortNames)
            .subscribeOn(Schedulers.io())
        // Storage keeps the full server list, and only then is the list narrowed, so shortNames
        // ["3D"] yields just attributes whose shortName is "3D". An empty shortNames yields an
        // empty list.
        val fromServer = getAttributesFromServer().map { attributeList -> attributeList.filter { shortNames.contains(it.shortName) } }
        return fromStorage.onErrorResumeNext(fromServer)
    }
}
