package nz.co.garlerex.android.movie.abc.models

/** A button of an in-app message: its label, and the address that a tap opens (none when null). */
data class InAppMessageButton(
        val text: String,
        val url: String?
)
