/*
 * Every link is stored as received, with no check here; the invite-friend step later takes it off
 * the list and reads its booking tag.
 */
package nz.co.garlerex.android.movie.abc.feature.splash

import android.net.Uri
import com.google.inject.Inject

/**
 * Keeps each link the app is opened with until the invite-friend step handles it.
 */
class URIHandlingServiceImpl @Inject constructor(private val inviteFriendUriRepository: InviteFriendUriRepository) : URIHandlingService {

    override fun handleReceivedURL(uri: Uri) {
        inviteFriendUriRepository.saveURL(uri)
    }
}
