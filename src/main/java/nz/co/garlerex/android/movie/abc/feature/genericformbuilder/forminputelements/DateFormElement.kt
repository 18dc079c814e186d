/*
 * The date lives in the inherited input field and is mirrored into selectedDateText by a change
 * callback. showDatePicker emits on datePickerRequests, and the form's host answers through
 * setDate.
 */
package nz.co.garlerex.android.movie.abc.feature.genericformbuilder.forminputelements

import androidx.databinding.Observable.OnPropertyChangedCallback
import androidx.databinding.ObservableField
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import nz.co.garlerex.android.movie.abc.feature.loyalty.memberformfactory.FormField
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * A date of a form (a birthday). The chosen date is shown as text; tapping the field asks for the
 * date picker, which whoever shows the form opens and answers with setDate.
 */
class DateFormElement(
    formField: FormField,
    val hint: String
) : FormElement<DateTime>(formField) {

    override val elementType: Int = TYPE_DATE

    /**
     * Formatted here from the default that the superclass has already set, because the callback
     * below is added after that and only sees later changes.
     */
    val selectedDateText = ObservableField<String>(format(input.get()))

    private val pickerRequests = PublishSubject.create<DateTime>()

    /** Emits the current date (or now) each time the field asks for the date picker. */
    val datePickerRequests: Observable<DateTime> = pickerRequests

    init {
        input.addOnPropertyChangedCallback(object : OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                selectedDateText.set(format(input.get()))
            }
        })
    }

    fun showDatePicker() {
        pickerRequests.onNext(input.get() ?: DateTime.now())
    }

    fun setDate(date: DateTime?) {
        input.set(date)
        // Choosing a date counts as leaving the field, so any validation error shows at once.
        onElementUnfocus()
    }

    /**
     * A null date gives null text; any other date is printed in the locale's medium date style.
     */
    private fun format(date: DateTime?): String? = date?.let { DateTimeFormat.mediumDate().print(it) }
}
