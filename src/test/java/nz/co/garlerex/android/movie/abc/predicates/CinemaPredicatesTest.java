/*
 * Plain JUnit tests, with no Robolectric runner, of the cinema filter predicates and of Cinema's
 * equality and hashing. Each test builds a cinema with only an id, name and city through the
 * helper at the end, then adds whatever the case needs. The cases cover the excluded-id filter,
 * the word search over the text fields, equality between cinemas that differ only in operators,
 * and HashSet lookup after getLocation is read.
 */
package nz.co.garlerex.android.movie.abc.predicates;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import nz.co.garlerex.android.movie.abc.models.Cinema;
import nz.co.garlerex.android.movie.abc.models.CinemaOperator;

import org.junit.Test;

public class CinemaPredicatesTest {

    @Test
    public void excludedCinemasAreFilteredAndABlankSettingExcludesNone() {
        Cinema cinema = cinema("001", "Queen Street", "Auckland");

        // The cinema's id "001" is in the list, so it is filtered out.
        assertFalse(new CinemaNotExcludedPredicate(new String[]{"001", "002"}).apply(cinema));
        assertTrue(new CinemaNotExcludedPredicate(new String[]{"002"}).apply(cinema));
        // A setting holding only a blank entry must let every cinema through.
        assertTrue(new CinemaNotExcludedPredicate(new String[]{" "}).apply(cinema));
    }

    @Test
    public void everySearchWordMustMatchNameAddressOrCity() {
        Cinema cinema = cinema("001", "Queen Street", "Auckland");

        // Matching ignores case and looks at each whitespace-separated word: "queen" is found in
        // the name and "AUCKLAND" in the city.
        assertTrue(new CinemaTextPredicate("queen AUCKLAND").apply(cinema));
        // A query of spaces alone has no words, so it matches any cinema.
        assertTrue(new CinemaTextPredicate("  ").apply(cinema));
        // "wellington" matches none of the fields, so one failing word rejects the cinema even
        // though "queen" matches.
        assertFalse(new CinemaTextPredicate("queen wellington").apply(cinema));
    }

    @Test
    public void cinemasWithDifferentOperatorsAreNotEqual() {
        Cinema withPickup = cinema("001", "Queen Street", "Auckland");
        withPickup.setCinemaOperators(Collections.singletonList(new CinemaOperator("OP1", true, false, true)));
        Cinema withDelivery = cinema("001", "Queen Street", "Auckland");
        withDelivery.setCinemaOperators(Collections.singletonList(new CinemaOperator("OP2", true, true, false)));

        // The two cinemas share id, name and city, so only the operator lists tell them apart.
        assertNotEquals(withPickup, withDelivery);
    }

    @Test
    public void aCinemaInASetIsFoundAfterItsLocationIsRead() {
        Cinema cinema = cinema("001", "Queen Street", "Auckland");
        cinema.setLatitude(-36.85);
        cinema.setLongitude(174.76);
        Set<Cinema> cinemas = new HashSet<>(Collections.singletonList(cinema));

        // A HashSet finds an element only if its hash code is the same as at insertion. Reading
        // the location must therefore not change anything that equals or hashCode use.
        cinema.getLocation();

        assertTrue(cinemas.contains(cinema));
    }

    /**
     * Only id, name and city are set. Every other field keeps its default.
     */
    private static Cinema cinema(String id, String name, String city) {
        Cinema cinema = new Cinema();
        cinema.setId(id);
        cinema.setName(name);
        cinema.setCity(city);
        return cinema;
    }
}
