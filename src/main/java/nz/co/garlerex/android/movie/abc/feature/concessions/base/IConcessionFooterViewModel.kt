/*
 * The view binds the observable fields. The detail view model subscribes to commitEvent and runs
 * its own commit when an event comes, and commit() is the button's action.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.base

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import io.reactivex.Observable

/** The footer of a concession screen: the total, the savings and the add or update button. */
interface IConcessionFooterViewModel {
    val commitButtonLabel: ObservableField<String>
    val commitAllowed: ObservableBoolean
    val totalPrice: ObservableField<String>
    val canPayWithPoints: ObservableBoolean
    val totalSaving: ObservableField<String>
    val description: ObservableField<String>
    val commitEvent: Observable<IConcessionFooterViewModel>

    fun commit()
}
