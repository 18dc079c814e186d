package nz.co.garlerex.android.movie.abc.models

import org.joda.time.DateTime

/** A message from the cinema that the app shows in its lists until it expires or is dismissed. */
data class InAppMessage(
        val id: String,
        val type: InAppMessageType,
        val effectiveFrom: DateTime?,
        val effectiveTo: DateTime?,
        val version: String?,
        val title: String?,
        val message: String,
        val buttons: List<InAppMessageButton>?,
        val showDismissButton: Boolean
)
