/*
 * Reports leaving the order summary, sending the flow and the hasConcession flag under the key
 * "Has Concessions".
 */
package nz.co.garlerex.android.movie.abc.analytics

class SummaryContinueAnalyticsEvent(val flow: String, val hasConcession: Boolean) : VistaAnalyticsEvent {
    override val properties: Map<String, Any>
        get() = mapOf("Flow" to flow, "Has Concessions" to hasConcession)

    override val name: String
        get() = "Summary Continue"
}
