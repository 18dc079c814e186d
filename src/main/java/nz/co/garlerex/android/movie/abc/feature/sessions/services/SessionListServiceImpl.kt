/*
 * Turns one film's sessions into list rows. The session attributes are fetched once and keyed by
 * short name. Each cinema's sessions then become a header row from the injected provider, followed
 * by one tile per session. Tile times follow the device's 12-hour or 24-hour setting.
 */
package nz.co.garlerex.android.movie.abc.feature.sessions.services

import android.content.Context
import android.text.format.DateFormat
import com.google.inject.Inject
import com.google.inject.Provider
import io.reactivex.Single
import nz.co.garlerex.android.movie.abc.appservice.IContextProvider
import nz.co.garlerex.android.movie.abc.dataprovider.data.CinemaData
import nz.co.garlerex.android.movie.abc.feature.sessions.cinemasessions.models.CinemaRowModel
import nz.co.garlerex.android.movie.abc.feature.sessions.filmsessions.models.SessionModel
import nz.co.garlerex.android.movie.abc.feature.sessions.models.SessionAttributeModel
import nz.co.garlerex.android.movie.abc.feature.sessions.models.SessionGroup
import nz.co.garlerex.android.movie.abc.feature.sessions.models.SessionHeaderRowViewModel
import nz.co.garlerex.android.movie.abc.models.Session
import nz.co.garlerex.android.movie.abc.service.cdn.CdnUrlHelper
import org.joda.time.format.DateTimeFormat
import unnamed.Attribute

/**
 * Groups sessions by cinema. Attributes that every session of a cinema has are shown once in the
 * cinema's header; each tile shows the rest, with a promoted attribute as its hero image.
 */
class SessionListServiceImpl @Inject constructor(
    private val cinemaData: CinemaData,
    private val attributesService: AttributesService,
    private val cdnUrlFactory: CdnUrlHelper,
    private val contextProvider: IContextProvider,
    private val headerRowViewModelProvider: Provider<SessionHeaderRowViewModel>
) : SessionListService {

    override fun getCinemaRowModels(sessions: List<Session>): Single<List<Any>> =
        attributesService.getSessionAttributes()
            .onErrorReturnItem(emptyList())
            .map { attributes -> buildRows(sessions, attributes.associateBy { it.shortName }) }

    private fun buildRows(sessions: List<Session>, attributes: Map<String?, Attribute>): List<Any> {
        val rows = ArrayList<Any>()
        // Groups sessions by cinema id and names each group; an unknown cinema gets an empty name
        // and sorts first. Sessions keep Session's own ordering. Their attribute short names are
        // then intersected: groupBy never makes an empty group, so reduce always has a first
        // element. E.g. sessions tagged 3D and VIP, and 3D alone, share 3D.
        sessions.groupBy { it.cinemaId }
            .map { (cinemaId, cinemaSessions) -> Pair(cinemaData.getCinemaForId(cinemaId)?.name ?: "", cinemaSessions.sorted()) }
            .sortedBy { it.first }
            .forEach { (cinemaName, cinemaSessions) ->
                val common = cinemaSessions.map { it.attributeShortNames.orEmpty().toSet() }
                    .reduce { shared, names -> shared intersect names }
                val tiles = cinemaSessions.map { toSessionModel(it, common, attributes) }
                val header = headerRowViewModelProvider.get()
                // Short names with no fetched attribute get Int.MAX_VALUE as priority and sort
                // last.
                val commonModels = common.map { toAttributeModel(it, attributes[it]) }.sortedBy { it.displayPriority }
                // The header takes its cinema and film ids from the first sorted session; every
                // session in the group shares the cinema.
                header.setup(CinemaRowModel(cinemaSessions[0].cinemaId, cinemaName, SessionGroup(commonModels, tiles)),
                    cinemaSessions[0].filmId)
                rows.add(header)
                rows.addAll(tiles)
            }
        return rows
    }

    private fun toSessionModel(session: Session, common: Set<String>, attributes: Map<String?, Attribute>): SessionModel {
        val context = contextProvider as Context
        val is24Hour = DateFormat.is24HourFormat(context)
        val showtime = session.showtime
        // A session's own attributes leave out those shown in the header; distinct drops repeated
        // short names.
        val own = session.attributeShortNames.orEmpty().filter { !common.contains(it) }.distinct()
        // The first short name whose attribute is marked promoted wins; an unknown short name is
        // never promoted.
        val promoted = session.attributeShortNames.orEmpty().firstOrNull { attributes[it]?.isPromoted == true }
        return SessionModel(
            session = session,
            sessionTimeString = showtime?.toString(DateTimeFormat.forPattern(if (is24Hour) "H:mm" else "h:mm")) ?: "",
            sessionAmPmString = if (is24Hour || showtime == null) "" else showtime.toString(DateTimeFormat.forPattern("a")).lowercase(),
            heroAttributeUrl = promoted?.let { cdnUrlFactory.createUrlForAttributeImage(it) },
            promotedAttributeUrl = promoted?.let { cdnUrlFactory.createUrlForAttributeImage(it) },
            uniqueAttributeUrls = own.filter { it != promoted }.map { cdnUrlFactory.createUrlForAttributeImage(it) }
        )
    }

    private fun toAttributeModel(shortName: String, attribute: Attribute?) =
        SessionAttributeModel(cdnUrlFactory.createUrlForAttributeImage(shortName), attribute?.description ?: shortName,
            shortName, attribute?.displayPriority ?: Int.MAX_VALUE)
}
