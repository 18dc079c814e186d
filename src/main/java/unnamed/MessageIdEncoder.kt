/*
 * Maps a nullable id to request text: null, empty or all-space gives "0", and "  42 " gives "42".
 */
package unnamed

/**
 * Puts a message id in the form the loyalty service takes in a request: without surrounding
 * white space, and "0" (no message) when there is none.
 */
object MessageIdEncoder {
    @JvmStatic
    fun encode(messageId: String?): String = messageId?.trim()?.takeIf { it.isNotEmpty() } ?: "0"
}
