/*
 * Defines the invite popover's state: an info popover carrying a String, with colour support, a
 * share image view model, a bitmap field for the image, and an event for visibility changes, all
 * filled from a booking by setup.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.booking

import android.graphics.Bitmap
import io.reactivex.Observable

import nz.co.garlerex.android.movie.abc.feature.IColorProviderViewModel
import nz.co.garlerex.android.movie.abc.models.Booking
import nz.co.garlerex.android.movie.abc.observables.ObservableField
import nz.co.garlerex.android.movie.abc.ui.fragments.components.info.IInfoPopoverViewModel

interface InviteViewModel: IInfoPopoverViewModel<String>, IColorProviderViewModel {
    val imageViewModel : ShareImageViewModel
    val imageBitmap: ObservableField<Bitmap>
    /** Tells when the invite is shown (true) or closed (false). */
    val visibilityChangedEvent: Observable<Boolean>
    fun setup(booking: Booking)
}
