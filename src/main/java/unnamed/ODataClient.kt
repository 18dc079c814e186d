/*
 * Keeps one service root and one version, and gives both to every entity-set request it makes.
 */
package unnamed

/**
 * Builds OData requests against one service root, e.g. "http://host/WSVistaWebClient/OData.svc".
 */
class ODataClient(private val serviceUrl: String, private val dataServiceVersion: String) {

    /**
     * The request starts with no filter and no select set.
     */
    fun <T> getEntities(entityClass: Class<T>, entitySet: String): ODataRequest<T> =
        ODataRequest(entityClass, serviceUrl, entitySet, dataServiceVersion)
}
