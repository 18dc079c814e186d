/*
 * Holds the parts of an image URL, and toString joins host, path and entity id with optional size
 * and extra query parameters. setSize mutates the instance and returns it for chaining.
 */
package nz.co.garlerex.android.movie.abc.service.cdn

/**
 * Builds a CDN url in the form
 * {url}?width={w}&height={h}
 */

data class CdnUrl(val host: String, val path: String?, val entityId: String?, val additionalParameters: String? = null) {
    /**
     * Declared in the body, so width and height are left out of the data class's equals, hashCode
     * and copy.
     */
    var width: Int = 0
    var height: Int = 0

    constructor(
            host: String,
            path: String?,
            entityId: String?) : this(host, path, entityId, null)

    fun setSize(width: Int, height: Int): CdnUrl {
        this.width = width
        this.height = height

        return this
    }

    override fun toString(): String {
        if (entityId == null || path == null) {
            return ""
        }

        val cdnFragment = StringBuilder()
        // Example: host "h/", path "p/", entityId "e", width 100 and height 0 give
        // "&width=100&height=0". The leading '&' then becomes '?', yielding
        // "h/p/e?width=100&height=0"; no separators are added between parts.
        if (width > 0 || height > 0) {
            cdnFragment.append("&width=").append(width).append("&height=").append(height)
        }

        if (additionalParameters != null) {
            cdnFragment.append('&').append(additionalParameters)
        }

        if (cdnFragment.isNotEmpty()) {
            cdnFragment.setCharAt(0, '?')
        }

        cdnFragment.insert(0, entityId)
                .insert(0, path)
                .insert(0, host)

        return cdnFragment.toString()
    }
}
