package unnamed

import android.net.Uri

/**
 * Stand-in for an external sign-in (app auth) request: the page that signs the member in.
 */
class AppAuthRequest(val authorizationUri: Uri)
