/*
 * Holds the bindable state of an info popover (visibility, a busy flag, title, message, hero text
 * and an optional button) as observables that subclasses set and data-bound views read.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.info

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

abstract class InfoPopoverViewModel<R> : IInfoPopoverViewModel<R> {
    override val visible = ObservableBoolean()
    override val activityInProgress = ObservableBoolean()
    override val title = ObservableField<String>()
    override val message = ObservableField<String>()
    override val heroText = ObservableField<String>()
    override val showButton = ObservableBoolean()
    override val buttonText = ObservableField<String>()
}
