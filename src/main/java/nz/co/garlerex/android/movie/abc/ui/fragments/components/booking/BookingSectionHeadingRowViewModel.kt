/*
 * Holds the bound state of one section heading, seeded from the constructor arguments.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.booking

import androidx.databinding.ObservableBoolean
import nz.co.garlerex.android.movie.abc.observables.ObservableField

/**
 * A heading between the sections of a booking's details, with an optional detail beside the title
 * and dividers above and below.
 */
class BookingSectionHeadingRowViewModel(title: CharSequence?, primaryDetail: CharSequence? = null) {
    val title = ObservableField<CharSequence>(title)
    val primaryDetail = ObservableField<CharSequence>(primaryDetail)
    /**
     * A heading built with a null title hides its title text. This is fixed at construction and
     * does not follow later changes to title.
     */
    val showTitleText = ObservableBoolean(title != null)
    val showDivider = ObservableBoolean(true)
    val showTopDivider = ObservableBoolean(false)
}
