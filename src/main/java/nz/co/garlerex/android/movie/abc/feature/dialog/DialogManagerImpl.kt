/*
 * Turns dialogs into RxJava Singles. Each subscription to an alert Single makes a random UUID tag,
 * stores its emitter in map under that tag, then shows an AlertDialogFragment carrying the tag.
 * The click and dismiss callbacks look the emitter up by tag, complete it with -1, -2 or an error,
 * and remove it. Date picking uses a platform DatePickerDialog whose listener completes its Single
 * directly.
 */
package nz.co.garlerex.android.movie.abc.feature.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.inject.Inject
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.util.UUID
import nz.co.garlerex.android.movie.abc.appservice.IContextProvider
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.dialog.AlertDialogFragment.AlertButton
import nz.co.garlerex.android.movie.abc.feature.loyalty.login.LoyaltyLoginActivity
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import unnamed.StringChecks
import java.util.HashMap

class DialogManagerImpl @Inject constructor(
    private val contextProvider: IContextProvider,
    private val stringResources: StringResources
) : DialogManager {
    /**
     * Pending emitters keyed by dialog tag; entries are removed only by the three callbacks.
     */
    private val map = HashMap<String, SingleEmitter<Long>>()
    /**
     * Holds only the latest alert shown, so forceDismiss closes that one and none shown earlier.
     */
    private var currentDialog: DialogFragment? = null

    private fun createSource(dialogStarter: (String) -> Unit): Single<Long> {
        // The emitter is stored before dialogStarter runs, so a callback for this tag can find it.
        // Nothing is shown until subscription, and each subscription shows a new dialog.
        return Single.create { e ->
            val tag = UUID.randomUUID().toString()
            map[tag] = e
            dialogStarter.invoke(tag)
        }
    }

    override fun onPositiveClicked(tag: String?) {
        tag?.let { StringChecks.check(it) }
        // -1 matches AlertButton.POSITIVE, and a negative click yields -2, so subscribers can
        // compare against those constants.
        map[tag]?.onSuccess(-1)
        map.remove(tag)
    }

    override fun onNegativeClicked(tag: String?) {
        tag?.let { StringChecks.check(it) }
        map[tag]?.onSuccess(-2)
        map.remove(tag)
    }

    override fun onDismiss(tag: String?) {
        tag?.let { StringChecks.check(it) }
        // tryOnError drops the error if the subscriber has already disposed, rather than passing
        // it to the global RxJava error handler.
        map[tag]?.tryOnError(RuntimeException("User dismissed dialog"))
        map.remove(tag)
    }

    override fun forceDismiss() {
        currentDialog?.dismiss()
    }

    override fun showAlertDialog(
        @StringRes titleResId: Int,
        @StringRes messageResId: Int,
        @StringRes positiveButtonLabelResId: Int,
        @StringRes negativeButtonLabelResId: Int,
        cancelable: Boolean
    ): Single<Long> {
        // A resource id of 0 means no title here and no negative button below.
        val title = if (titleResId != 0) stringResources.getString(titleResId) else null
        val message = stringResources.getString(messageResId)
        val positiveButtonLabel = stringResources.getString(positiveButtonLabelResId)
        val negativeButtonLabel = if (negativeButtonLabelResId != 0) stringResources.getString(
            negativeButtonLabelResId
        ) else null

        return showAlertDialog(title, message, positiveButtonLabel, negativeButtonLabel, cancelable, null)
    }

    override fun showDatePickerDialog(defaultDate: DateTime, range: ValidDateRange?): Single<DateTime> {
        val activity = contextProvider.getCurrentActivity() ?: throw IllegalStateException("Activity should not be null")

        return Single.create<DateTime> { emitter ->
            val datePickerDialog = DatePickerDialog(activity, DatePickerDialog.OnDateSetListener { _, year, month, day ->
                emitter.onSuccess(DateTime(year, month + 1, day, 0, 0, DateTimeZone.UTC))
            }, defaultDate.year, defaultDate.monthOfYear -1, defaultDate.dayOfMonth)

            if (range != null) {
                datePickerDialog.datePicker.minDate = range.minDate.millis
                datePickerDialog.datePicker.maxDate = range.maxDate.millis
            }

            // Cancelling the picker errors the Single in the same way an alert dismissal does.
            datePickerDialog.setOnCancelListener {
                emitter.tryOnError(RuntimeException("User dismissed dialog"))
            }

            datePickerDialog.show()
        }
    }

    @SuppressLint("WrongConstant")
    override fun showAlertDialog(
        title: String?,
        message: String,
        positiveButtonLabel: String,
        negativeButtonLabel: String?,
        cancelable: Boolean,
        activity: Activity?
    ): Single<Long> {
        val activity = activity ?: contextProvider.getCurrentActivity()
        ?: throw IllegalStateException("Activity should not be null")

        val buttons = ArrayList<AlertButton>().apply {
            add(AlertButton(positiveButtonLabel, AlertButton.POSITIVE))

            if (negativeButtonLabel != null) {
                add(
                    AlertButton(
                        negativeButtonLabel,
                        AlertButton.NEGATIVE
                    )
                )
            }
        }

        // For a LoyaltyLoginActivity no dialog is shown, and the Single emits 0 at once, a value
        // neither button produces.
        if(activity is LoyaltyLoginActivity) {
            return Single.just(0L)
        } else {
            return createSource {
                val dialogFragment = AlertDialogFragment.newInstance(it, title, message, *buttons.toTypedArray())
                dialogFragment.isCancelable = cancelable
                currentDialog = dialogFragment
                // The UUID tag also serves as the fragment manager tag; the cast requires a
                // FragmentActivity.
                currentDialog?.show((activity as FragmentActivity).supportFragmentManager, it)
            }
        }

    }
}
