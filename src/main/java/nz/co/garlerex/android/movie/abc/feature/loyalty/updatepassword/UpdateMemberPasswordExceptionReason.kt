/*
 * The kinds of failed password change that callers can tell apart.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.updatepassword

enum class UpdateMemberPasswordExceptionReason {
    NETWORK_ERROR,
    ORIGINAL_PASSWORD_INCORRECT,
    NEW_PASSWORD_IS_OLD_PASSWORD,
    VALIDATION_ERROR,
    UNKNOWN
}
