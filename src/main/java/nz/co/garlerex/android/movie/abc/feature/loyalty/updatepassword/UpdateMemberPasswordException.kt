/*
 * Exception that carries a typed reason for a failed password update, with an empty message by
 * default.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.updatepassword

class UpdateMemberPasswordException @JvmOverloads constructor(
    val reason: UpdateMemberPasswordExceptionReason,
    message: String = ""
) : Exception(message)
