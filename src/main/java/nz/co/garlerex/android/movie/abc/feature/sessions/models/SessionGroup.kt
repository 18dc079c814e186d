/*
 * Bundles the attributes shared by a set of sessions with those sessions.
 */
package nz.co.garlerex.android.movie.abc.feature.sessions.models

import nz.co.garlerex.android.movie.abc.feature.sessions.filmsessions.models.SessionModel

data class SessionGroup(
        val commonAttributes: List<SessionAttributeModel>,
        val sessions: List<SessionModel>
)
