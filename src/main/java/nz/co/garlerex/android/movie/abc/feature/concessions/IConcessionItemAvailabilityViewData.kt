/*
 * Lets any cell view model that exposes these three observables fill them from an availability
 * status with a single call to the shared default method.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.feature.application.StringResources

/** The availability state that a concession's cell or row shows. */
interface IConcessionItemAvailabilityViewData {
    val isConcessionAvailable: ObservableBoolean
    val isConcessionRestricted: ObservableBoolean
    val concessionUnavailableMessage: ObservableField<String>

    /**
     * Available gives an empty message, sold out gives a localized string, and restricted gives
     * the message it carries. The when has no else branch, so it must cover every status type or
     * it will not compile.
     */
    fun availabilityStatusToViewData(status: ConcessionAvailabilityStatus, stringResources: StringResources) {
        isConcessionAvailable.set(status == ConcessionAvailable)
        isConcessionRestricted.set(status is ConcessionRestricted)
        concessionUnavailableMessage.set(
            when (status) {
                ConcessionAvailable -> ""
                ConcessionSoldOut -> stringResources.getString(R.string.concession_sold_out)
                is ConcessionRestricted -> status.message
            }
        )
    }
}
