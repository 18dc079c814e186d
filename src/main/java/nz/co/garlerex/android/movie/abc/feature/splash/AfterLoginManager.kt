/*
 * Declares the post-login loading step of startup, as one Completable that signals when it
 * finishes or fails.
 */
package nz.co.garlerex.android.movie.abc.feature.splash

import io.reactivex.Completable

interface AfterLoginManager {
    /**
     * Loads what the app needs once the startup login step is over.
     */
    fun load(): Completable
}
