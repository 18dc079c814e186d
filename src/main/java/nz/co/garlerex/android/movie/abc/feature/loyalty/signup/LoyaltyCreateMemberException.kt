/*
 * Carries a reason code beside the message, so sign-up callers can branch without parsing text.
 * Through the generated overload, Java callers can pass the reason alone, which leaves the message
 * as an empty string.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.signup

/**
 * A failed member sign-up, with the reason callers branch on; the message holds any text the
 * server gave.
 */
class LoyaltyCreateMemberException @JvmOverloads constructor(
    val reason: LoyaltyCreateMemberExceptionReason,
    message: String? = ""
) : Exception(message)

enum class LoyaltyCreateMemberExceptionReason {
    NETWORK_ERROR,
    LOGIN_FAILURE_NETWORK,
    LOGIN_FAILURE_UNKNOWN,
    LOYALTY_UNSUPPORTED,
    MEMBER_EXISTS,
    USERNAME_IN_USE,
    VALIDATION_FAILURE,
    UNKNOWN
}
