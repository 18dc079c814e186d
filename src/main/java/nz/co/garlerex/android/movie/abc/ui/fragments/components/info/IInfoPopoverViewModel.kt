/*
 * Observable fields that a popover layout binds to: visible and activityInProgress switch its
 * parts on and off, showButton and buttonText control its one button, and action and dismiss are
 * its two user events.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.info

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

/**
 * Bindable state of an info popover: a title, message and hero text, with an optional button.
 * R is the kind of result the popover presents.
 */
interface IInfoPopoverViewModel<R> {
    val visible: ObservableBoolean
    val activityInProgress: ObservableBoolean
    val title: ObservableField<String>
    val message: ObservableField<String>
    val heroText: ObservableField<String>
    val showButton: ObservableBoolean
    val buttonText: ObservableField<String>

    /**
     * The popover's button was pressed.
     */
    fun action()

    fun dismiss()
}
