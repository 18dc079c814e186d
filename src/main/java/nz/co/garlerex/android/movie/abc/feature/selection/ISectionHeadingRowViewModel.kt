/*
 * Section heading contract adding a divider visibility flag.
 */
package nz.co.garlerex.android.movie.abc.feature.selection

import androidx.databinding.ObservableBoolean

interface ISectionHeadingRowViewModel : IDetailRowViewModel {
    val showDivider: ObservableBoolean
}
