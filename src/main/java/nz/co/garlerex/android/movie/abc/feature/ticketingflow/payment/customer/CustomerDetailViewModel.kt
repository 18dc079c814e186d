/*
 * Backs the customer details form in the ticketing payment flow. It holds first name, last name,
 * email and phone, and re-checks them on every edit. It hands a Customer to the customer service
 * only when a save passes validation. configure() loads stored details and sets edit mode. Each
 * setter clears its own error and runs a silent validation that refreshes the validated flag
 * without showing error text. save() runs a full validation that fills the error strings, and only
 * on success stores the details and emits the saved event. Email and phone rules come from the
 * ticketing settings, and bindings are refreshed through notifyChange.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.customer

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean

import com.google.inject.Inject

import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService
import nz.co.garlerex.android.movie.abc.dataprovider.settings.EmailField
import nz.co.garlerex.android.movie.abc.dataprovider.settings.TicketingSettings
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.title.ITitleManager
import nz.co.garlerex.android.movie.abc.models.Customer
import nz.co.garlerex.android.movie.abc.service.payment.ICustomerService
import nz.co.garlerex.android.movie.abc.validation.EmailFieldValidator
import nz.co.garlerex.android.movie.abc.validation.PhoneNumberValidator

import io.reactivex.subjects.PublishSubject as Subject2

class CustomerDetailViewModel @Inject constructor(
    private val customerService: ICustomerService,
    private val stringResources: StringResources,
    private val loyaltyService: LoyaltyService,
    private val ticketingSettings: TicketingSettings,
    private val titleManager: ITitleManager
) : BaseObservable(),
    ICustomerDetailViewModel {

    /**
     * The page title is shown as soon as the view model is built, before configure() runs.
     */
    init {
        titleManager.displayTitle(stringResources.getString(R.string.customer_details_page_title))
    }

    private fun retrieveStoredDetail() {
        // Each assignment goes through a property setter, so every stored field triggers its own
        // silent validation.
        customerService.getExistingDetails()?.let {
            firstName = it.firstName?.trim()
            lastName = it.lastName?.trim()
            email = it.email?.trim()
            phone = it.phone?.trim()
        }

        // Phone is ignored here: a stored phone with blank names and email still gives inEditMode
        // false.
        inEditMode = !(firstName.isNullOrBlank() && lastName.isNullOrBlank() && email.isNullOrBlank())
        // This call still runs when no stored details exist, so validated reflects the empty
        // defaults.
        silentValidate()
    }

    private fun silentValidate() {
        validate(false)
    }

    private fun storeDetails() {
        customerService.updateCustomerDetails(Customer(
            firstName,
            lastName,
            email,
            phone))
    }

    /**
     * With withErrors false only the validated flag changes and error strings keep their values;
     * with true each error is set or cleared.
     */
    private fun validate(withErrors: Boolean = true) {
        val isFirstNameValid = !firstName.isNullOrBlank()
        val isLastNameValid = !lastName.isNullOrBlank()
        val isPhoneValid = validatePhone()
        val isEmailValid = validateEmail()

        if (withErrors) {
            firstNameError = if (isFirstNameValid) null else stringResources.getString(R.string.customer_details_validation_error_first_name_empty)
            lastNameError = if (isLastNameValid) null else stringResources.getString(R.string.customer_details_validation_error_last_name_empty)
            phoneError = if (isPhoneValid) null else stringResources.getString(R.string.customer_details_validation_error_phone_invalid)
            emailError = if (isEmailValid) null else stringResources.getString(R.string.customer_details_validation_error_email_invalid)
        }

        validated.set(isFirstNameValid && isLastNameValid && isPhoneValid && isEmailValid)
        // The error properties have plain setters, so this full refresh is what pushes new error
        // text to the view.
        notifyChange()
    }

    private fun validateEmail(): Boolean {
        // A null setting is treated as DISABLED for validation.
        return when (ticketingSettings.emailFieldRequired ?: EmailField.DISABLED) {
            EmailField.REQUIRED -> !email.isNullOrBlank() && EmailFieldValidator.isValid(email)
            // For example, a blank email passes under OPTIONAL but fails under REQUIRED, while
            // "abc" must pass EmailFieldValidator in both modes.
            EmailField.OPTIONAL -> email.isNullOrBlank() || EmailFieldValidator.isValid(email)
            EmailField.DISABLED -> true
        }
    }

    private fun validatePhone(): Boolean {
        return if (ticketingSettings.isCustomerPhoneUsed) {
            !phone.isNullOrBlank() && PhoneNumberValidator.isValid(phone)
        } else {
            true
        }
    }

    override var inEditMode: Boolean = false
        set(value) {
            field = value
            this.notifyChange()
        }

    /**
     * For example, first name "Ann" with a null last name gives "Ann " and then "Ann" after
     * trimming; both null give an empty string.
     */
    @get:Bindable
    override val fullName: String
        get() = "${firstName ?: ""} ${lastName ?: ""}".trim()

    override val enterDetailsActionText = "Enter Customer details"

    /**
     * These are PublishSubjects, so a subscriber only receives events sent after it subscribes.
     */
    override val customerDetailsSavedEvent = Subject2.create<ICustomerDetailViewModel>()
    override val customerDetailsEditEvent = Subject2.create<ICustomerDetailViewModel>()

    override val validated: ObservableBoolean = ObservableBoolean(false)

    /**
     * The error is cleared before re-validating, so a message from a failed save disappears as
     * soon as the user edits the field.
     */
    override var email: String? = null
        set(value) {
            field = value
            emailError = null
            silentValidate()
        }
    @get:Bindable
    override var emailError: String? = null

    override var firstName: String? = null
        set(value) {
            field = value
            firstNameError = null
            silentValidate()
            this.notifyChange()
        }
    @get:Bindable
    override var firstNameError: String? = null

    override var lastName: String? = null
        set(value) {
            field = value
            lastNameError = null
            silentValidate()
            this.notifyChange()
        }
    @get:Bindable
    override var lastNameError: String? = null

    override var phone: String? = null
        set(value) {
            field = value
            phoneError = null
            silentValidate()
        }
    @get:Bindable
    override var phoneError: String? = null

    /**
     * Until this is called, all fields are null and validated stays false.
     */
    override fun configure() = retrieveStoredDetail()

    override fun edit() = customerDetailsEditEvent.onNext(this)

    /**
     * Nothing is stored on failure, and the filled error strings remain for the view to show.
     */
    override fun save() {
        validate()
        if (validated.get()) {
            storeDetails()
            customerDetailsSavedEvent.onNext(this)
        }
    }

    override fun clear() {}

    /**
     * Visible whenever the setting is anything other than DISABLED.
     */
    override val isEmailVisible: Boolean
        get() = ticketingSettings.emailFieldRequired != EmailField.DISABLED

    override val isPhoneVisible: Boolean
        get() = ticketingSettings.isCustomerPhoneUsed
}
