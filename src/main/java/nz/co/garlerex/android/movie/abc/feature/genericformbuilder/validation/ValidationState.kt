/*
 * Models a check's outcome as one shared Valid object, or as an Invalid that carries its message.
 */
package nz.co.garlerex.android.movie.abc.feature.genericformbuilder.validation

/** Whether a form element's input passes its rules; an invalid one carries the message to show. */
sealed class ValidationState {
    object Valid : ValidationState()
    data class Invalid(val message: String) : ValidationState()
}
