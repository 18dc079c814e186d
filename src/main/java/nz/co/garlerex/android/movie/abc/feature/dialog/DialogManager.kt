/*
 * Declares dialog operations as RxJava Singles: alerts emit a Long for the clicked button, and the
 * date picker emits the chosen DateTime. The three tag callbacks are how button clicks and
 * dismissals come back to complete the matching pending Single.
 */
package nz.co.garlerex.android.movie.abc.feature.dialog

import android.app.Activity
import androidx.annotation.StringRes
import io.reactivex.Single
import org.joda.time.DateTime

interface DialogManager {

    fun onPositiveClicked(tag: String?)

    fun onNegativeClicked(tag: String?)

    fun onDismiss(tag: String?)

    fun forceDismiss()

    fun showAlertDialog(
        @StringRes titleResId: Int = 0,
        @StringRes message: Int,
        @StringRes positiveButton: Int,
        @StringRes negativeButton: Int = 0,
        cancelable: Boolean = false
    ): Single<Long>

    fun showAlertDialog(
        title: String? = null,
        message: String,
        positiveButtonLabel: String,
        negativeButtonLabel: String? = null,
        cancelable: Boolean = false,
        activity: Activity? = null
    ): Single<Long>

    fun showDatePickerDialog(defaultDate: DateTime, range: ValidDateRange? = null): Single<DateTime>

}
