/*
 * Exercises SharedPreferencesLoyaltyMemberStorage over one preferences file. Each call to
 * newStorage builds a new instance on the same prefs, which stands in for an app restart. What one
 * instance writes must therefore be read back by the next. The tests cover a logged-in member with
 * stored credentials and items, the logout that removes them, an anonymous member kept apart from
 * the logged-in one, and trailer ratings that accumulate across instances.
 */
package nz.co.garlerex.android.movie.abc.db.loyalty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import nz.co.garlerex.android.framework.model.FilmTrailerRating;
import nz.co.garlerex.android.movie.abc.DESEncryption;
import nz.co.garlerex.android.movie.abc.eventbus.BusWrapper;
import nz.co.garlerex.android.movie.abc.models.Film;
import unnamed.LoyaltyMember;
import unnamed.TicketCatalog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoyaltyMemberStorageTest {

    /**
     * The file is named after the storage interface's class name, and every instance in a test
     * reads and writes this one file.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences(LoyaltyMemberStorage.class.getName(), Context.MODE_PRIVATE);

    /**
     * Nothing is kept in memory between instances, so any value a later instance sees must have
     * come from the prefs.
     */
    private SharedPreferencesLoyaltyMemberStorage newStorage() {
        return new SharedPreferencesLoyaltyMemberStorage(prefs, new DESEncryption(), new BusWrapper());
    }

    @Test
    public void loggedInMemberSurvivesRestartAndLogoutClearsIt() {
        LoyaltyMember member = new LoyaltyMember();
        member.memberId = "M-1";
        SharedPreferencesLoyaltyMemberStorage storage = newStorage();
        storage.updateLoyaltyMember(member);
        // The user name is mixed case and the password is plain text, and only the password is
        // checked after the restart.
        storage.storeCredentials("Ann@Example.com", "secret");
        storage.putLoyaltyMemberItems(new TicketCatalog());

        SharedPreferencesLoyaltyMemberStorage restarted = newStorage();
        assertTrue(restarted.isMemberLoggedIn());
        assertEquals("M-1", restarted.getLoyaltyMemberId());
        assertEquals("secret", restarted.getStoredPassword());
        // The raw entry differs from the plain password, while the getter returns it intact, so
        // the password is kept encrypted and decrypted on read.
        assertNotEquals("secret", prefs.getString(SharedPreferencesLoyaltyMemberStorage.KEY_LOYALTY_PASSWORD, null));
        // An empty catalog round-trips as a total quantity of 0, not as null.
        assertEquals(0, restarted.getLoyaltyMemberItems().getTotalQty());

        // After the member is removed, a fresh instance sees no login, no user id and no items, so
        // logout deletes the stored entries as well as the in-memory state.
        restarted.removeLoyaltyMember();
        SharedPreferencesLoyaltyMemberStorage afterLogout = newStorage();
        assertFalse(afterLogout.isMemberLoggedIn());
        assertNull(afterLogout.getStoredUserID());
        assertNull(afterLogout.getLoyaltyMemberItems());
    }

    @Test
    public void anonymousMemberIsKeptApartFromTheLoggedInMember() {
        LoyaltyMember anonymous = new LoyaltyMember();
        anonymous.memberId = "A-9";
        // Because the member is anonymous, it is stored under its own id instead of counting as a
        // login.
        anonymous.isAnonymous = true;
        newStorage().updateLoyaltyMember(anonymous);

        SharedPreferencesLoyaltyMemberStorage restarted = newStorage();
        // Storing an anonymous member does not make a member logged in, yet its id is still read
        // back on restart.
        assertFalse(restarted.isMemberLoggedIn());
        assertEquals("A-9", restarted.getStoredAnonymousMemberId());
    }

    @Test
    public void trailerRatingsSurviveRestartAndANewRatingKeepsTheEarlierOnes() {
        // Each film has its own head office code, so the two ratings belong to different film
        // identifiers.
        Film tide = new Film("F-1", "The Long Tide");
        tide.setHoCode("HO1");
        Film orchard = new Film("F-2", "Winter Orchard");
        orchard.setHoCode("HO2");
        FilmTrailerRating liked = new FilmTrailerRating(tide.getFilmIdentifier(), true, null);
        FilmTrailerRating disliked = new FilmTrailerRating(orchard.getFilmIdentifier(), false, null);
        newStorage().addOrUpdateFilmTrailerRating(liked);

        SharedPreferencesLoyaltyMemberStorage restarted = newStorage();
        assertEquals(liked, restarted.getFilmTrailerRatingForFilm(tide));
        // Adding the second rating goes through a restarted instance, to show it merges with the
        // rating already in the prefs.
        restarted.addOrUpdateFilmTrailerRating(disliked);

        SharedPreferencesLoyaltyMemberStorage again = newStorage();
        // The first rating is still found after the second is added, so a new rating for another
        // film adds to the stored ratings rather than replacing them.
        assertEquals(liked, again.getFilmTrailerRatingForFilm(tide));
        assertEquals(disliked, again.getFilmTrailerRatingForFilm(orchard));
    }
}
