/*
 * Carries a reason that picks the message shown: UNKNOWN shows the update-failed text, and
 * NETWORK_ERROR shows the generic network text.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.updatemember

/**
 * A failed update of the member's details, with the reason callers branch on; the message holds
 * any text the server gave.
 */
class UpdateMemberException @JvmOverloads constructor(
    val reason: UpdateMemberExceptionReason,
    message: String? = ""
) : Exception(message)

enum class UpdateMemberExceptionReason {
    NETWORK_ERROR,
    UNKNOWN
}
