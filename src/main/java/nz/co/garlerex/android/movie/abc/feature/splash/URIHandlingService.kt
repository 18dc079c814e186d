/*
 * URIHandlingServiceImpl stores each received link for the invite-friend step.
 */
package nz.co.garlerex.android.movie.abc.feature.splash

import android.net.Uri

interface URIHandlingService {
    fun handleReceivedURL(uri: Uri)
}
