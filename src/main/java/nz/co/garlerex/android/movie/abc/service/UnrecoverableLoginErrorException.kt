/*
 * Exception whose message is always a fixed unrecoverable-error text.
 */
package nz.co.garlerex.android.movie.abc.service

class UnrecoverableLoginErrorException : Exception() {
    override val message: String
        get() = "An unrecoverable error occurred"
}
