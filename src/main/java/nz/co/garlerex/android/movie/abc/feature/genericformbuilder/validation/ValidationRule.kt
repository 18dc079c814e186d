/*
 * Declares a single-method check that returns a ValidationState, so a lambda can implement it.
 */
package nz.co.garlerex.android.movie.abc.feature.genericformbuilder.validation

/** One check of a form element's input. */
fun interface ValidationRule {
    fun validate(input: Any?): ValidationState
}
