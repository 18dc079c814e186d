package nz.co.garlerex.android.movie.abc.feature.sessions.models

import nz.co.garlerex.android.movie.abc.service.cdn.CdnUrl

/**
 * An attribute shown with sessions: its image, description and short name; attributes with a
 * lower display priority come first.
 */
data class SessionAttributeModel(
    val imageUrl: CdnUrl?,
    val description: String,
    val shortName: String,
    val displayPriority: Int
)
