/*
 * InviteFriendHandlingServiceImpl answers this by taking a saved link from
 * InviteFriendUriRepository and loading its booking tag, session and seat-first setting.
 */
package nz.co.garlerex.android.movie.abc.feature.splash

import io.reactivex.Maybe
import nz.co.garlerex.android.movie.abc.models.BookingTagInfo
import nz.co.garlerex.android.movie.abc.models.Session

interface InviteFriendHandlingService {
    /**
     * The booking, its session and whether it orders seats first, for the invite-friend link the
     * app was opened with; empty without one. Fails with InviteFriendFailedToLoadException.
     */
    fun handleTag(): Maybe<Triple<BookingTagInfo, Session, Boolean>>
}
