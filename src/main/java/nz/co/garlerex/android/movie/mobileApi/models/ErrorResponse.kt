/*
 * Holds an API error code and optional descriptions, with equals and hashCode comparing the array
 * by content.
 */
package nz.co.garlerex.android.movie.mobileApi.models

data class ErrorResponse (val errorCode: String?, val errors: Array<ErrorDescription>?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ErrorResponse
        if (errorCode != other.errorCode) return false
        // Arrays are compared by content, not by reference
        if (!errors.contentEquals(other.errors)) return false
        return true
    }

    /**
     * Joins each description's toString with newlines; null when errors is null, empty when the
     * array is empty.
     */
    fun getMessage() : String? {
        return errors?.joinToString("\n")
    }

    override fun hashCode(): Int {
        return (errorCode?.hashCode() ?: 0) * 31 + (errors?.contentHashCode() ?: 0)
    }
}
