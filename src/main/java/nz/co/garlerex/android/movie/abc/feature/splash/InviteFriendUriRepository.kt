/*
 * URIHandlingServiceImpl saves links here; InviteFriendHandlingServiceImpl removes the first and
 * extracts its booking tag.
 */
package nz.co.garlerex.android.movie.abc.feature.splash

import android.net.Uri
import io.reactivex.Single

/**
 * Invite-friend links that the app received and has not handled yet.
 */
interface InviteFriendUriRepository {
    fun extractBookingTag(url: Uri): Single<String>
    fun getUri(): List<Uri>
    fun removeURL(url: Uri)
    fun saveURL(url: Uri)
}
