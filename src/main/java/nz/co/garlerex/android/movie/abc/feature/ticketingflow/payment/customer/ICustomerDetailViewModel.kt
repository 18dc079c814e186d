/*
 * Defines the contract between the customer details screen and its view model. Data binding
 * observes the form fields, their error texts and the validated flag. Two Rx streams report saves
 * and edit requests, each emitting the view model itself.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.customer

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean

import io.reactivex.Observable as Observable2

interface ICustomerDetailViewModel : Observable {
    val customerDetailsSavedEvent: Observable2<ICustomerDetailViewModel>
    val customerDetailsEditEvent: Observable2<ICustomerDetailViewModel>

    val validated: ObservableBoolean

    val isEmailVisible: Boolean
    val isPhoneVisible: Boolean

    /**
     * The form writes the input fields, while the matching error fields are read-only here and are
     * set by the implementation.
     */
    var email: String?
    val emailError: String?
    var inEditMode: Boolean
    var firstName: String?

    val firstNameError: String?
    val fullName: String

    val enterDetailsActionText: String
    var lastName: String?

    val lastNameError: String?
    var phone: String?
    val phoneError: String?

    fun save()
    fun edit()
    fun clear()
    fun configure()
}
