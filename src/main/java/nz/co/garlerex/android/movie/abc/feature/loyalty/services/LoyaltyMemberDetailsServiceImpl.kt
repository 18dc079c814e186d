/*
 * Builds the loyalty sign-up, member-update and change-password forms, and turns the filled forms
 * back into LoyaltyMember objects. Form data arrives as RxJava Singles from the repositories and
 * the cinema service; they are zipped together and handed to MemberFormFactory. A helper then
 * gives the "done" IME action to the last editable text or password element. Whether a social
 * sign-on is in progress is checked again on every call, by reading the SSO login params from
 * LoyaltyRepository, and it changes both which sign-up elements are shown and how a new member is
 * filled in.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.services

import android.view.inputmethod.EditorInfo
import com.google.inject.Inject
import nz.co.garlerex.android.movie.abc.VistaApplication
import nz.co.garlerex.android.movie.abc.appservice.CinemaService
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService
import nz.co.garlerex.android.movie.abc.feature.genericformbuilder.forminputelements.FormElement
import nz.co.garlerex.android.movie.abc.feature.genericformbuilder.forminputelements.MultiChoiceFormElement
import nz.co.garlerex.android.movie.abc.feature.genericformbuilder.forminputelements.PasswordEntryFormElement
import nz.co.garlerex.android.movie.abc.feature.genericformbuilder.forminputelements.StringEntryFormElement
import nz.co.garlerex.android.movie.abc.feature.loyalty.memberformfactory.MemberFormFactory
import nz.co.garlerex.android.movie.abc.feature.loyalty.repositories.LoyaltyMemberDetailsRepository
import nz.co.garlerex.android.movie.abc.feature.loyalty.repositories.LoyaltyRepository
import nz.co.garlerex.android.movie.abc.models.filterByExcludedIds
import nz.co.garlerex.android.movie.abc.models.Cinema
import unnamed.Club
import org.joda.time.DateTime
import unnamed.LoyaltyMember
import unnamed.LoyaltyMemberFieldSettings
import io.reactivex.Single
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.single.SingleError

/**
 * Holds no state of its own: every method reads its injected repositories and services when it is
 * called, so results follow their current contents.
 */
class LoyaltyMemberDetailsServiceImpl @Inject constructor(
    private val loyaltyMemberDetailsRepository: LoyaltyMemberDetailsRepository,
    private val memberFormFactory: MemberFormFactory,
    private val loyaltyService: LoyaltyService,
    private val loyaltyRepository: LoyaltyRepository,
    private val cinemaService: CinemaService
) : LoyaltyMemberDetailsService {

    private fun buildFormElementsForMemberUpdates(loyaltyMemberFieldSettings: LoyaltyMemberFieldSettings, loyaltyClubs: List<Club>, loyaltyCinemas: List<Cinema>, loyaltyMember: LoyaltyMember): List<FormElement<*>> {
        // The IME action is set after the factory builds the list, so it lands on whatever element
        // the factory put last.
        val formElements = memberFormFactory.buildFormElementsForMemberUpdates(loyaltyMemberFieldSettings, loyaltyClubs, loyaltyCinemas, loyaltyMember)
        setLastElementImeDone(formElements)
        return formElements
    }

    private fun buildFormElementsForSignUp(loyaltyMemberFieldSettings: LoyaltyMemberFieldSettings, loyaltyClubs: List<Club>, loyaltyCinemas: List<Cinema>): List<FormElement<*>> {
        val signUpFields = loyaltyMemberDetailsRepository.getDefaultLoyaltySignUpFields()
        // The SSO flag is read here and again for each element in the filter below; the filter
        // runs before the IME step, so a removed element can never be the one marked done.
        val formElements = memberFormFactory.buildFormElementsForSignUp(loyaltyMemberFieldSettings, loyaltyClubs, loyaltyCinemas, signUpFields, inSocialSignOnFlow())
        // In the social sign-on flow, elements of type 0 are left out of the form
        val filteredElements = formElements.filter { !(inSocialSignOnFlow() && it.elementType == 0) }
        setLastElementImeDone(filteredElements)
        return filteredElements
    }

    private fun getIncludedLoyaltyCinemas(): Single<List<Cinema>> {
        // The loyalty cinema list is fetched first, then the cinemas from CinemaService, and
        // filterByExcludedIds combines the two; an error from either source fails the whole
        // Single.
        return loyaltyMemberDetailsRepository.getLoyaltyCinemas()
            .flatMap { loyaltyCinemas ->
                cinemaService.getCinemasSingle(true, false).map { cinemas ->
                    filterByExcludedIds(loyaltyCinemas, cinemas)
                }
            }
    }

    private fun inSocialSignOnFlow(): Boolean {
        // True whenever any SSO login params are stored, whatever they contain.
        return loyaltyRepository.getSSOLoginParams() != null
    }

    // Gives the last editable element of type 0 or 1 the "done" IME action
    private fun setLastElementImeDone(formElements: List<FormElement<*>>) {
        // Only element types 0 and 1 with an editable form field qualify; if none does, nothing
        // changes. A match that is not a StringEntryFormElement is treated as a
        // PasswordEntryFormElement.
        val lastElement = formElements.findLast { (it.elementType == 1 || it.elementType == 0) && it.formField.isEditable }
        if (lastElement != null) {
            if (lastElement is StringEntryFormElement) {
                lastElement.setImeOption(EditorInfo.IME_ACTION_DONE)
            } else {
                (lastElement as PasswordEntryFormElement).setImeOption(EditorInfo.IME_ACTION_DONE)
            }
        }
    }

    /**
     * Starts from an empty LoyaltyMember and fills it in from each element's field type; types not
     * listed in the when are ignored.
     */
    override fun generateLoyaltyMemberObject(formElements: List<FormElement<*>>): LoyaltyMember {
        val loyaltyMember = LoyaltyMember()
        for (element in formElements) {
            // Text inputs become strings, and a null input becomes "" through orEmpty, so any
            // field backed by a form element ends up non-null even when left blank.
            when (element.formField.type) {
                "FirstName" -> loyaltyMember.firstName = element.input.get()?.toString().orEmpty()
                "LastName" -> loyaltyMember.lastName = element.input.get()?.toString().orEmpty()
                "Email" -> loyaltyMember.email = element.input.get()?.toString().orEmpty()
                "Password" -> loyaltyMember.password = element.input.get()?.toString().orEmpty()
                "MobilePhone" -> loyaltyMember.mobilePhone = element.input.get()?.toString().orEmpty()
                "HomePhone" -> loyaltyMember.homePhone = element.input.get()?.toString().orEmpty()
                "Address" -> loyaltyMember.address1 = element.input.get()?.toString().orEmpty()
                "ExternalId" -> loyaltyMember.externalId = element.input.get()?.toString().orEmpty()
                "NationalId" -> loyaltyMember.nationalId = element.input.get()?.toString().orEmpty()
                "Username" -> loyaltyMember.userName = element.input.get()?.toString().orEmpty()
                "Birthday" -> loyaltyMember.dateOfBirth = element.input.get() as DateTime?
                "Club" -> loyaltyMember.clubID = ((element as MultiChoiceFormElement<*>).getChoice() as Club?)?.ID.orEmpty()
                "PreferredSite" -> {
                    // A cinema choice with id "12" gives 12; a null choice or a non-numeric id
                    // gives null, and then neither preferred-site field is set.
                    val site = preferredSiteFromFormInput(element)
                    if (site != null) {
                        loyaltyMember.preferredComplex = site
                        loyaltyMember.preferredComplexList = listOf(site)
                    }
                }
                "Gender" -> loyaltyMember.gender = ((element as MultiChoiceFormElement<*>).getChoice() as String?).orEmpty()
            }
        }
        // Only in the SSO flow: the password is replaced with a generated id, and the stored
        // default sign-up fields fill in gaps.
        if (inSocialSignOnFlow()) {
            loyaltyMember.password = VistaApplication.generateUniqueId()
            val signUpFields = loyaltyMemberDetailsRepository.getDefaultLoyaltySignUpFields()
            // The ?: fallback applies only while a field is still null, so in practice to fields
            // with no form element; a field that a form element set to "" keeps "".
            loyaltyMember.firstName = loyaltyMember.firstName ?: signUpFields?.getFirstName()
            loyaltyMember.lastName = loyaltyMember.lastName ?: signUpFields?.getLastName()
            loyaltyMember.address1 = loyaltyMember.address1 ?: signUpFields?.getAddress()
            loyaltyMember.email = loyaltyMember.email ?: signUpFields?.getEmail()
            loyaltyMember.nationalId = loyaltyMember.nationalId ?: signUpFields?.getNationalId()
            loyaltyMember.externalId = loyaltyMember.externalId ?: signUpFields?.getExternalId()
            loyaltyMember.dateOfBirth = loyaltyMember.dateOfBirth ?: signUpFields?.getDateOfBirth()
            loyaltyMember.mobilePhone = loyaltyMember.mobilePhone ?: signUpFields?.getMobilePhone()
            loyaltyMember.homePhone = loyaltyMember.homePhone ?: signUpFields?.getHomePhone()
            loyaltyMember.clubID = loyaltyMember.clubID ?: signUpFields?.getClubId()
            loyaltyMember.userName = loyaltyMember.userName ?: signUpFields?.getUserName()
            loyaltyMember.gender = loyaltyMember.gender ?: signUpFields?.getGender()

            // The preferred site is taken from the defaults only if no form choice set it; the
            // default value is converted with toInt and stored both as the single site and as a
            // one-item list.
            if (loyaltyMember.preferredComplex == null && signUpFields != null) {
                val prefSite = signUpFields.getPreferredSite()?.toInt()
                if (prefSite != null) {
                    loyaltyMember.preferredComplex = prefSite
                    loyaltyMember.preferredComplexList = listOf(prefSite)
                }
            }
        }

        return loyaltyMember
    }

    /**
     * The element for "PreferredSite" must be a MultiChoiceFormElement whose choice is a Cinema.
     * Any other type throws ClassCastException. The cinema ID is converted to Int by toIntOrNull.
     */
    private fun preferredSiteFromFormInput(element: FormElement<*>): Int? {
        val choice = (element as MultiChoiceFormElement<*>).getChoice() as Cinema?
        return choice?.id?.toIntOrNull()
    }

    /**
     * Builds the change-password form from the factory alone, without waiting on any repository.
     */
    override fun getChangePasswordFields(): List<FormElement<*>> {
        val formElements = memberFormFactory.buildFormElementsForChangePassword()
        setLastElementImeDone(formElements)
        return formElements
    }

    /**
     * The member is read from LoyaltyService once here and wrapped with Single.just, so the form
     * is built for the member present at call time, not at subscription.
     */
    override fun getMemberUpdateFields(): Single<List<FormElement<*>>> {
        if (loyaltyService.loyaltyMember != null) {
            // zip waits for the field settings, clubs and filtered cinemas; if any source errors,
            // the result errors too and no form is built.
            return Single.zip(
                loyaltyMemberDetailsRepository.getLoyaltyMemberFieldSettings(),
                loyaltyMemberDetailsRepository.getLoyaltyClubs(),
                getIncludedLoyaltyCinemas(),
                Single.just(loyaltyService.loyaltyMember)) { loyaltyMemberFieldSettings: LoyaltyMemberFieldSettings,
                                                       clubs: List<Club>,
                                                       sites: List<Cinema>,
                                                       loyaltyMember: LoyaltyMember -> buildFormElementsForMemberUpdates(loyaltyMemberFieldSettings, clubs, sites, loyaltyMember) }
        }
        // With no current member, subscribers get an error Single carrying "Loyalty member not
        // found" instead of a form.
        return SingleError(Functions.justCallable(Throwable("Loyalty member not found")))
    }

    /**
     * Like the update form but without a member; SSO filtering and the IME action are applied in
     * buildFormElementsForSignUp.
     */
    override fun getSignupFormFields(): Single<List<FormElement<*>>> {
        return Single.zip(loyaltyMemberDetailsRepository.getLoyaltyMemberFieldSettings(),
            loyaltyMemberDetailsRepository.getLoyaltyClubs(),
            getIncludedLoyaltyCinemas()) { loyaltyMemberFieldSettings: LoyaltyMemberFieldSettings, clubs: List<Club>, sites: List<Cinema> ->
                buildFormElementsForSignUp(loyaltyMemberFieldSettings, clubs, sites)
            }
    }

    /**
     * Mutates the member passed in and returns that same instance. Only elements whose isEditable
     * is true are read, and a null input keeps the member's current value, so this never blanks a
     * field the way generateLoyaltyMemberObject does. No SSO defaults are applied here.
     */
    override fun updateLoyaltyMemberObject(formElements: List<FormElement<*>>, loyaltyMember: LoyaltyMember): LoyaltyMember {
        formElements.filter { it.isEditable.get() }.forEach { element ->
            when (element.formField.type) {
                "FirstName" -> loyaltyMember.firstName = element.input.get()?.toString() ?: loyaltyMember.firstName
                "LastName" -> loyaltyMember.lastName = element.input.get()?.toString() ?: loyaltyMember.lastName
                "Email" -> loyaltyMember.email = element.input.get()?.toString() ?: loyaltyMember.email
                "Password" -> loyaltyMember.password = element.input.get()?.toString() ?: loyaltyMember.password
                "MobilePhone" -> loyaltyMember.mobilePhone = element.input.get()?.toString() ?: loyaltyMember.mobilePhone
                "HomePhone" -> loyaltyMember.homePhone = element.input.get()?.toString() ?: loyaltyMember.homePhone
                "Address" -> loyaltyMember.address1 = element.input.get()?.toString() ?: loyaltyMember.address1
                "ExternalId" -> loyaltyMember.externalId = element.input.get()?.toString() ?: loyaltyMember.externalId
                "NationalId" -> loyaltyMember.nationalId = element.input.get()?.toString() ?: loyaltyMember.nationalId
                "Username" -> loyaltyMember.userName = element.input.get()?.toString() ?: loyaltyMember.userName
                "Birthday" -> loyaltyMember.dateOfBirth = element.input.get() as DateTime? ?: loyaltyMember.dateOfBirth
                "Club" -> loyaltyMember.clubID = ((element as MultiChoiceFormElement<*>).getChoice() as Club?)?.ID ?: loyaltyMember.clubID
                "PreferredSite" -> {
                    // The same int conversion as on sign-up; here a one-item mutable list replaces
                    // the previous preferred-site list.
                    val site = preferredSiteFromFormInput(element)
                    if (site != null) {
                        loyaltyMember.preferredComplex = site
                        loyaltyMember.preferredComplexList = mutableListOf(site)
                    }
                }
                "Gender" -> loyaltyMember.gender = (element as MultiChoiceFormElement<*>).getChoice() as String? ?: loyaltyMember.gender
            }
        }

        return loyaltyMember
    }

}
