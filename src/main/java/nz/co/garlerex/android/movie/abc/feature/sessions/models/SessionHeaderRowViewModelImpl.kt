/*
 * Backs a session header row whose fields are filled by one of two setup overloads, from a film
 * row or from a cinema row. Most fields are lateinit, so setup must run before they are read,
 * before onShareTap and before equals or hashCode, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package nz.co.garlerex.android.movie.abc.feature.sessions.models

import com.google.inject.Inject
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState
import nz.co.garlerex.android.movie.abc.feature.sessions.cinemasessions.models.CinemaRowModel
import nz.co.garlerex.android.movie.abc.feature.sessions.filmsessions.models.FilmRowModel
import nz.co.garlerex.android.movie.abc.feature.sessions.sharing.SharingService
import nz.co.garlerex.android.movie.abc.service.cdn.CdnUrl
import nz.co.garlerex.android.movie.abc.service.cdn.CdnUrlHelper

class SessionHeaderRowViewModelImpl @Inject constructor(
        private val sharingService: SharingService,
        private val cdnUrlFactory: CdnUrlHelper,
        orderState: OrderState
) : SessionHeaderRowViewModel {

    override lateinit var title: String
    override var censorRating: String = ""
    override var censorRatingUrl: CdnUrl? = null
    override lateinit var details: String
    override lateinit var advancedSalesMessage: String
    override lateinit var sessionGroup: SessionGroup
    override lateinit var filmId: String
    override lateinit var cinemaId: String
    /**
     * Computed once at construction from the order state, so later changes to the flow do not
     * update it.
     */
    override val shareVisible: Boolean = !orderState.isFoodAndDrinkFlow()

    override fun onShareTap() {
        // Sends every session in the current group, not only the common attributes, along with the
        // ids stored by setup.
        sharingService.shareInvitationToMovie(filmId, cinemaId, sessionGroup.sessions)
    }

    /**
     * A cinema header has no details or advanced sales text, so both become empty strings, while
     * the censor rating fields are left untouched.
     */
    override fun setup(cinemaRowModel: CinemaRowModel, filmId: String) {
        title = cinemaRowModel.cinemaName
        details = ""
        advancedSalesMessage = ""
        sessionGroup = cinemaRowModel.sessionGroup
        this.filmId = filmId
        cinemaId = cinemaRowModel.cinemaId
    }

    override fun setup(filmRowModel: FilmRowModel, filmDetails: String, cinemaId: String) {
        title = filmRowModel.filmTitle
        details = filmDetails
        advancedSalesMessage = filmRowModel.advancedSalesMessage
        sessionGroup = filmRowModel.sessionGroup
        filmId = filmRowModel.filmId
        this.cinemaId = cinemaId
        censorRating = filmRowModel.rating.orEmpty()

        // The image URL is only built for a non-empty rating; otherwise censorRatingUrl keeps its
        // current value, which is null on a fresh instance.
        if (censorRating.isNotEmpty()) {
            censorRatingUrl = cdnUrlFactory.createUrlForRatingImage(censorRating)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SessionHeaderRowViewModelImpl

        if (title != other.title) return false
        if (censorRating != other.censorRating) return false
        if (censorRatingUrl != other.censorRatingUrl) return false
        if (details != other.details) return false
        if (advancedSalesMessage != other.advancedSalesMessage) return false
        // Only the group's common attributes are compared, so two headers whose session lists
        // differ but whose attributes and other fields match are equal.
        if (sessionGroup.commonAttributes != other.sessionGroup.commonAttributes) return false
        if (filmId != other.filmId) return false
        if (cinemaId != other.cinemaId) return false
        if (shareVisible != other.shareVisible) return false

        return true
    }

    /**
     * Mirrors equals field by field, taking only commonAttributes from the group, so equal headers
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + censorRating.hashCode()
        result = 31 * result + (censorRatingUrl?.hashCode() ?: 0)
        result = 31 * result + details.hashCode()
        result = 31 * result + advancedSalesMessage.hashCode()
        result = 31 * result + sessionGroup.commonAttributes.hashCode()
        result = 31 * result + filmId.hashCode()
        result = 31 * result + cinemaId.hashCode()
        result = 31 * result + shareVisible.hashCode()
        return result
    }

}
