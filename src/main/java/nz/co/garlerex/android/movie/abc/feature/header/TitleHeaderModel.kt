/*
 * Describes the read-only title, subtitle and censor rating data a title header shows.
 */
package nz.co.garlerex.android.movie.abc.feature.header

import nz.co.garlerex.android.movie.abc.service.cdn.CdnUrl

interface TitleHeaderModel {
    val title: String
    val subtitle: String
    val censorRating: String
    val censorRatingCdnUrl: CdnUrl?
}
