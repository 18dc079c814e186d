/*
 * Robolectric unit tests of MemberFormFactoryImpl, which turns LoyaltyMemberFieldSettings, a club
 * list, and either prefilled values or an existing member into form elements. The factory gets a
 * StringResources built as a java.lang.reflect.Proxy, so no real resource lookup is involved. The
 * tests check which fields appear and in what order. They also check how the required and email
 * rules decide forceValidation, and how the update form copies the member and locks fields the
 * settings mark as not updatable.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.memberformfactory

import java.lang.reflect.Proxy
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.genericformbuilder.forminputelements.MultiChoiceFormElement
import nz.co.garlerex.android.movie.abc.feature.genericformbuilder.validation.ValidationState
import nz.co.garlerex.android.movie.abc.feature.socialsignon.model.DefaultLoyaltyFormFields
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import android.app.Application
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.Club
import unnamed.LoyaltyMember
import unnamed.LoyaltyMemberFieldSettings

/** The loyalty sign-up and update forms follow the loyalty service's field settings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MemberFormFactoryImplTest {

    /**
     * Every StringResources call returns "text " plus its first argument; for example, a call with
     * 42 yields "text 42".
     */
    private val strings = Proxy.newProxyInstance(StringResources::class.java.classLoader, arrayOf(StringResources::class.java)) { _, _, args ->
        "text ${args[0]}"
    } as StringResources

    /**
     * Only first name, email and mobile number are set here. First name is shown and required but
     * not updatable. Email is shown, required and updatable. The mobile number is required but
     * hidden.
     */
    private val settings = LoyaltyMemberFieldSettings(
        firstNameDisplay = true, firstNameRequired = true, firstNameUpdatable = false,
        emailDisplay = true, emailRequired = true, emailUpdatable = true,
        mobileNumberDisplay = false, mobileNumberRequired = true)

    /**
     * A Club whose Name is "Club " followed by its ID, for example "Club 2".
     */
    private fun club(id: String) = Club().apply { ID = id; Name = "Club $id" }

    @Test
    fun signUpShowsTheDisplayedFieldsThePasswordAfterTheEmailAndAClubOnlyWhenThereIsAChoice() {
        val factory = MemberFormFactoryImpl(strings)

        // With one club there is no choice to make, so the expected field list below has no CLUB
        // element.
        val oneClub = factory.buildFormElementsForSignUp(settings, listOf(club("1")), emptyList(), null, false)
        // Fields the settings leave out are shown as the app's defaults say (all but the hidden mobile number).
        assertEquals(listOf(FormField.FIRST_NAME, FormField.LAST_NAME, FormField.USERNAME, FormField.EMAIL, FormField.PASSWORD,
            FormField.HOME_PHONE, FormField.ADDRESS, FormField.BIRTHDAY, FormField.GENDER, FormField.PREFERRED_SITE), oneClub.map { it.formField.type })

        // With two clubs a CLUB element is added, and it comes last.
        val twoClubs = factory.buildFormElementsForSignUp(settings, listOf(club("1"), club("2")), emptyList(), null, false)
        assertEquals(FormField.CLUB, twoClubs.last().formField.type)
    }

    @Test
    fun requiredAndEmailRulesDecideWhetherTheInputIsValid() {
        // The DefaultLoyaltyFormFields prefill first name, last name and email. The prefilled
        // email has no @ sign, so it fails the email rule.
        val elements = MemberFormFactoryImpl(strings).buildFormElementsForSignUp(settings, emptyList(), emptyList(),
            DefaultLoyaltyFormFields("Ana", "Reyes", "not-an-email"), true)
        val firstName = elements.first { it.formField.type == FormField.FIRST_NAME }
        val email = elements.first { it.formField.type == FormField.EMAIL }

        // forceValidation returns a single whose state blockingGet waits for. A required first
        // name that was prefilled is Valid.
        assertEquals(ValidationState.Valid, firstName.forceValidation(false).blockingGet())
        assertTrue(email.forceValidation(false).blockingGet() is ValidationState.Invalid)
        (email.input as androidx.databinding.ObservableField<Any?>).set("ana@example.org")
        assertEquals(ValidationState.Valid, email.forceValidation(false).blockingGet())
        (firstName.input as androidx.databinding.ObservableField<Any?>).set(" ")
        assertTrue(firstName.forceValidation(false).blockingGet() is ValidationState.Invalid)
    }

    @Test
    fun theUpdateFormStartsFromTheMemberAndLocksWhatCannotBeChanged() {
        // The member's clubID is 2, the second of the two clubs passed below.
        val member = LoyaltyMember(firstName = "Ana", email = "ana@example.org", clubID = "2")
        val elements = MemberFormFactoryImpl(strings).buildFormElementsForMemberUpdates(settings, listOf(club("1"), club("2")), emptyList(), member)

        val firstName = elements.first { it.formField.type == FormField.FIRST_NAME }
        assertEquals("Ana", firstName.input.get())
        // firstNameUpdatable is false, so the element is locked even though its value was copied
        // from the member.
        assertFalse(firstName.isEditable.get())
        assertTrue(elements.first { it.formField.type == FormField.EMAIL }.isEditable.get())
        // The last element is the club choice, and it starts at the club whose ID matches the
        // member's clubID.
        assertEquals("2", ((elements.last() as MultiChoiceFormElement<*>).getChoice() as Club).ID)
    }
}
