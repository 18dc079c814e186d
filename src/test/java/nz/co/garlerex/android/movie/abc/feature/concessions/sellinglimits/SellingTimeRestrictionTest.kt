/*
 * Checks itemsWithSellingTimeRestriction on ConcessionModifier. Given a business day, a
 * day-of-week number, a time and the start of the business day, it returns id-to-message pairs
 * only for items that cannot be sold then. Messages come from the app's string resources, read
 * through a StringResources object backed by the Robolectric application. The UK default locale
 * makes times render as "11:00".
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.sellinglimits

import android.app.Application
import android.content.Context
import java.util.Locale
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionModifier
import nz.co.garlerex.android.movie.abc.feature.sessions.models.BusinessDateComponent
import nz.co.garlerex.android.movie.abc.feature.sessions.models.BusinessTimeComponent
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Which items sell at a time of day, and the message shown for those that don't. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SellingTimeRestrictionTest {

    private val strings = object : StringResources {
        // The Robolectric application supplies the resources, so the messages are the app's own
        // strings.
        private val context: Context = RuntimeEnvironment.getApplication()
        override fun getPluralString(id: Int, quantity: Int) = context.resources.getQuantityString(id, quantity)
        override fun getPluralString(id: Int, quantity: Int, vararg formatParams: Any?) =
            context.resources.getQuantityString(id, quantity, *formatParams)
        override fun getString(id: Int) = context.getString(id)
        override fun getString(id: Int, vararg formatParams: Any?) = context.getString(id, *formatParams)
        override fun getStringArray(id: Int): Array<String> = context.resources.getStringArray(id)
    }

    private val day = BusinessDateComponent(2026, 12, 14)
    private val startOfBusinessDay = BusinessTimeComponent(6, 0, 0)

    @Before
    fun englishTimes() = Locale.setDefault(Locale.UK)

    private fun modifier(id: String, dayOfWeek: Int, availability: SellingAvailability) =
        ConcessionModifier(id, id, sellingTimeRestrictions = listOf(SellingTimeRestriction(dayOfWeek, availability)))

    @Test
    fun itemsOutsideTheirHoursOrUnavailableGetAMessage() {
        val lunch = SellingRestricted(listOf(SellingAvailableHour(BusinessTimeComponent(11, 0, 0), BusinessTimeComponent(14, 0, 0))))
        val items = listOf(
            modifier("soup", 1, lunch),
            modifier("beer", 1, SellingUnavailable),
            modifier("tea", 1, SellingAvailable),
            modifier("cake", 2, SellingUnavailable)
        )

        // Every item's pairs are merged into one map keyed by id; an item that can be sold at that
        // hour adds nothing.
        fun messagesAt(hour: Int) = items.flatMap {
            it.itemsWithSellingTimeRestriction(day, 1, BusinessTimeComponent(hour, 0, 0), startOfBusinessDay, strings).toList()
        }.toMap()

        // At 09:00 soup is before its 11:00–14:00 window, so its message gives the opening time.
        // Beer is unavailable all day, tea sells freely, and cake's restriction is for day 2 while
        // the query is for day 1.
        assertEquals(mapOf("soup" to "Available from 11:00", "beer" to "Unavailable"), messagesAt(9))
        assertEquals(mapOf("beer" to "Unavailable"), messagesAt(12))
        // At 15:00 the only window has passed, so soup reads Unavailable rather than giving a
        // time.
        assertEquals(mapOf("soup" to "Unavailable", "beer" to "Unavailable"), messagesAt(15))
    }
}
