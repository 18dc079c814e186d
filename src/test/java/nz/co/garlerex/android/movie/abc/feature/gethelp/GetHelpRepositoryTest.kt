/*
 * Checks that the get-help repository keeps the saved form and its expiry apart, and that grid
 * positions map to topics. The repository writes its expiry through
 * GetHelpNotificationStorageImpl, and the test expects a second instance's clear() to reset it.
 */
package nz.co.garlerex.android.movie.abc.feature.gethelp

import nz.co.garlerex.android.movie.abc.models.GetHelpModel
import nz.co.garlerex.android.movie.abc.models.GetHelpTopic
import nz.co.garlerex.android.movie.abc.models.toGetHelpTopic
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class GetHelpRepositoryTest {
    @Test
    fun theFormAndItsExpiryAreKeptUntilCleared() {
        val repository = GetHelpRepositoryImpl(GetHelpNotificationStorageImpl())
        val expiry = DateTime(2026, 3, 1, 20, 0)
        repository.update(GetHelpModel(GetHelpTopic.EXTRA_ICE, "Row F"))
        repository.updateTime(expiry)
        assertEquals(GetHelpModel(GetHelpTopic.EXTRA_ICE, "Row F"), repository.helpModel)
        assertEquals(expiry, repository.expiryDate)

        // Clearing the form leaves the expiry in place; only the storage's clear removes it.
        repository.update(null)

        assertNull(repository.helpModel)
        assertEquals(expiry, repository.expiryDate)
        GetHelpNotificationStorageImpl().clear()
        assertNull(repository.expiryDate)
    }

    @Test
    fun gridPositionsMapToTopics() {
        // Positions count from one, not zero: 1 gives FOOD_PROBLEM and 5 gives OTHER.
        assertEquals(listOf(GetHelpTopic.FOOD_PROBLEM, GetHelpTopic.SEAT_PROBLEM, GetHelpTopic.EXTRA_ICE, GetHelpTopic.EXTRA_CONDIMENTS, GetHelpTopic.OTHER),
                (1..5).map { it.toGetHelpTopic() })
    }
}
