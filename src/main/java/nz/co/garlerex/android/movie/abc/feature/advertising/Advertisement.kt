/*
 * Plain value pairing an advertisement id with an optional link URL.
 */
package nz.co.garlerex.android.movie.abc.feature.advertising

data class Advertisement(
    val id: String,
    val linkUrl: String?
)
