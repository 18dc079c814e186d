/*
 * Wraps an error message; toString returns only the description text.
 */
package nz.co.garlerex.android.movie.mobileApi.models

data class ErrorDescription(val description: String) {
    override fun toString(): String {
        return description
    }
}
