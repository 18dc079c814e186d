/*
 * Exercises the experience-rating store, whose entries are looked up by an identifier made of two
 * numbers, a showtime and a RatingFeature. Because the feature is part of the key, Food and
 * Experience ratings for the same visit are separate entries. A missing entry is reported by
 * NoDataAvailableException. An entry deliberately stored as null reads back as null and still
 * counts towards size().
 */
package nz.co.garlerex.android.movie.abc.feature.ratings

import nz.co.garlerex.android.framework.model.ExperienceRatingIdentifier
import nz.co.garlerex.android.movie.abc.dataprovider.data.NoDataAvailableException
import nz.co.garlerex.android.movie.abc.feature.ratings.experience.ExperienceRatingStorageImpl
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.ExperienceRating
import unnamed.RatingFeature

class ExperienceRatingStorageTest {
    /**
     * Every rating and identifier here shares this showtime, so only the feature tells entries
     * apart.
     */
    private val showtime = DateTime(2026, 3, 1, 19, 30)

    @Test
    fun ratingsAreKeptPerVisitAndKind() {
        val storage = ExperienceRatingStorageImpl()
        val food = ExperienceRating(12, 345, "Hot popcorn", 8, showtime, RatingFeature.Food)

        assertTrue(storage.addOrUpdateRating(food))
        // An Experience rating with empty text and a null score returns false. The lookup below
        // shows that nothing was stored for it.
        assertFalse(storage.addOrUpdateRating(ExperienceRating(12, 345, "", null, showtime, RatingFeature.Experience)))

        assertEquals(food, storage.getRatingForIdentifier(ExperienceRatingIdentifier(12, 345, showtime, RatingFeature.Food)))
        // The lookup must throw NoDataAvailableException. If it returns normally, the
        // AssertionError fails the test.
        try {
            storage.getRatingForIdentifier(ExperienceRatingIdentifier(12, 345, showtime, RatingFeature.Experience))
            throw AssertionError("no experience rating was stored")
        } catch (expected: NoDataAvailableException) {
        }
    }

    @Test
    fun aRatingTheServerDoesNotReturnIsStoredAsNone() {
        val storage = ExperienceRatingStorageImpl()
        val identifier = ExperienceRatingIdentifier(12, 345, showtime, RatingFeature.Experience)
        storage.addOrUpdateRating(ExperienceRating(12, 345, null, 6, showtime, RatingFeature.Experience))

        // Storing null under the same identifier replaces the earlier rating that had a score of
        // 6, and returns true.
        assertTrue(storage.addOrUpdateRating(identifier, null))

        assertNull(storage.getRatingForIdentifier(identifier))
        // The count stays at one, because the null replaced the existing entry rather than adding
        // a second.
        assertEquals(1, storage.size())
    }
}
