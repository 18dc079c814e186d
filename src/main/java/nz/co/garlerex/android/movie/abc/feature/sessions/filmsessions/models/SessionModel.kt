/*
 * Display model of a session tile; its time strings are formatted once when it is built, and the
 * getters only read session.
 */
package nz.co.garlerex.android.movie.abc.feature.sessions.filmsessions.models

import nz.co.garlerex.android.movie.abc.models.Session
import nz.co.garlerex.android.movie.abc.models.SoldOutStatus
import nz.co.garlerex.android.movie.abc.service.cdn.CdnUrl

/**
 * One session tile: its start time split into time and am/pm, how full it is, and the images of
 * its attributes (the hero and promoted ones, and each distinct one).
 */
data class SessionModel(
    val session: Session,
    val sessionTimeString: String,
    val sessionAmPmString: String,
    val heroAttributeUrl: CdnUrl? = null,
    val promotedAttributeUrl: CdnUrl? = null,
    val uniqueAttributeUrls: List<CdnUrl> = emptyList()
) {
    val id: String get() = session.getID()

    /**
     * A session without a sold-out status counts as not sold out.
     */
    val sessionAvailability: SoldOutStatus get() = session.soldOutStatus ?: SoldOutStatus.No

    /** The start time with its am/pm part, e.g. "7:30pm". */
    val sessionFullTimeString: String get() = sessionTimeString + sessionAmPmString
}
