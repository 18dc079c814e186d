/*
 * Data plugs into the shared title header, which for a cinema never shows a censor rating.
 */
package nz.co.garlerex.android.movie.abc.feature.sessions.cinemasessions.models

import nz.co.garlerex.android.movie.abc.feature.header.TitleHeaderModel
import nz.co.garlerex.android.movie.abc.service.cdn.CdnUrl

/**
 * The details of the cinema above its session list: its name and address as the header, and a
 * message from the cinema when it has one; Empty while the cinema is unknown.
 */
sealed class CinemaDetailsModel {

    data class Data(
        val cinemaId: String,
        override val title: String,
        override val subtitle: String,
        val message: String,
        val callVisible: Boolean
    ) : CinemaDetailsModel(), TitleHeaderModel {
        /**
         * A cinema has no censor rating, so the header gets an empty text and no image.
         */
        override val censorRating: String get() = ""
        override val censorRatingCdnUrl: CdnUrl? get() = null
        /**
         * An empty message hides the message area.
         */
        val messageVisible: Boolean get() = message.isNotEmpty()
    }

    object Empty : CinemaDetailsModel()
}
