/*
 * Mutable customer contact details with a completeness check.
 */
package nz.co.garlerex.android.movie.abc.models

data class Customer(
    var firstName: String? = null,
    var lastName: String? = null,
    var email: String? = null,
    var phone: String? = null,
    var zipCode: String? = null
) {
    /**
     * All four name and contact fields must be non-null and non-empty. zipCode is not checked, and
     * values made only of whitespace pass.
     */
    fun isValid() = !firstName.isNullOrEmpty() &&
        !lastName.isNullOrEmpty() &&
        !email.isNullOrEmpty() &&
        !phone.isNullOrEmpty()
}
