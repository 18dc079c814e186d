/*
 * Print payload that pairs an integer document type, default 0, with optional stream text.
 */
package nz.co.garlerex.android.movie.mobileApi.models

data class PrintStreamEntity(
    val printDocType: Int = 0,
    val printStream: String? = null
)
