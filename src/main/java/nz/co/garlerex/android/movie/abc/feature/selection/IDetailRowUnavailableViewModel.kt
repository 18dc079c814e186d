/*
 * Availability state a row exposes, plus the concession item id it refers to, or null.
 */
package nz.co.garlerex.android.movie.abc.feature.selection

import androidx.databinding.ObservableBoolean
import nz.co.garlerex.android.movie.abc.observables.ObservableField

interface IDetailRowUnavailableViewModel {

    val isUnavailable: ObservableBoolean
    val unavailableMessage: ObservableField<String>
    val concessionItemId: String?
}
