/*
 * Checks two orderings used for display. Seats are grouped row by row in numeric seat order, with
 * neighbouring numbers merged into one range. Sessions sort by showtime, and the id breaks ties.
 */
package nz.co.garlerex.android.movie.abc.comparators;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import nz.co.garlerex.android.movie.abc.models.Seat;
import nz.co.garlerex.android.movie.abc.models.Session;

import org.joda.time.DateTime;
import org.junit.Test;

public class SeatAndSessionOrderTest {

    @Test
    public void seatsAreGroupedInRowAndNumberOrder() {
        // The seats are passed out of order, and A10 is included so that text ordering, which
        // would put it before A2, can be told apart from numeric ordering.
        List<Seat.Group> groups = Seat.groupSeats(Arrays.asList(
                new Seat("B1"), new Seat("A10"), new Seat("A2"), new Seat("A1"), new Seat("A4")));

        List<String> shown = new ArrayList<>();
        for (Seat.Group group : groups) {
            shown.add(group.rowLabel + group.fromNumber + "-" + group.toNumber);
        }
        // A1 and A2 join into one range. A4 stands alone because A3 is absent. A10 follows A4
        // numerically, and row B comes last.
        assertEquals(Arrays.asList("A1-2", "A4-4", "A10-10", "B1-1"), shown);
    }

    @Test
    public void sessionsSortByShowtimeThenId() {
        DateTime evening = new DateTime(2026, 12, 14, 19, 30);
        Session late = session("2", evening.plusHours(2));
        Session earlyB = session("b", evening);
        Session earlyA = session("a", evening);
        List<Session> sessions = new ArrayList<>(Arrays.asList(late, earlyB, earlyA));
        // The sort uses Session's natural order. earlyA and earlyB share a showtime, so their ids,
        // "a" before "b", decide between them.
        Collections.sort(sessions);
        assertEquals(Arrays.asList(earlyA, earlyB, late), sessions);
    }

    private static Session session(String id, DateTime showtime) {
        Session session = new Session();
        session.setID(id);
        session.setShowtime(showtime);
        return session;
    }
}
