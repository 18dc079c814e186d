/*
 * Says whether the cinema picker opens at start; hasShownStartupCinemaSelection records that it
 * was shown.
 */
package nz.co.garlerex.android.movie.abc.feature.splash

import io.reactivex.Observable

interface StartupCinemaSelectionService {
    /**
     * Whether the cinema selection is to be shown at start.
     */
    fun getForcedCinemaSelection(): Observable<Boolean>
    fun hasShownStartupCinemaSelection()
}
