/*
 * Holds an entity set's target and its query options. oDataUrl is built again from the current
 * filter and select on every read, so it reflects later changes.
 */
package unnamed

import java.net.URLEncoder

/**
 * A query on one OData entity set, answered as JSON with the entities under "value". Its URL
 * carries the $filter and $select options when they are set.
 */
class ODataRequest<T>(
    val entityClass: Class<T>,
    private val serviceUrl: String,
    private val entitySet: String,
    val dataServiceVersion: String
) {
    val contentType = "application/json"
    var filter: String? = null
    var select: String? = null

    val oDataUrl: String
        get() {
            val options = listOfNotNull(
                filter?.let { "\$filter=" + encode(it) },
                select?.let { "\$select=" + encode(it) }
            )
            // Trailing slashes on the root are dropped, so a root with or without a final "/"
            // gives exactly one slash before the set name.
            val base = serviceUrl.trimEnd('/') + "/" + entitySet
            return if (options.isEmpty()) base else base + "?" + options.joinToString("&")
        }

    /**
     * URLEncoder writes a space as "+", so spaces become "%20" here, while a real "+" is already
     * "%2B"; filter "Id eq 1" gives "$filter=Id%20eq%201".
     */
    private fun encode(value: String) = URLEncoder.encode(value, "UTF-8").replace("+", "%20")
}
