package unnamed

import android.net.Uri

/**
 * Stand-in for an external sign-in (app auth) response: the address the sign-in page returned to.
 */
class AppAuthResponse(val resultUri: Uri?)
