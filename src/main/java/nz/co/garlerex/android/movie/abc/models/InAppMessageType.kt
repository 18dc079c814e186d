/*
 * Lists the in-app message kinds and maps a server string onto them.
 */
package nz.co.garlerex.android.movie.abc.models

/** The kind of an in-app message, read from the server's message type by name. */
enum class InAppMessageType {
    GENERAL,
    UNKNOWN;

    /**
     * Both "general" and "GENERAL" give GENERAL, while null gives UNKNOWN because no name equals
     * null.
     */
    companion object {
        /** A type the app does not know, or none, gives UNKNOWN. */
        @JvmStatic
        fun from(value: String?): InAppMessageType =
                values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
