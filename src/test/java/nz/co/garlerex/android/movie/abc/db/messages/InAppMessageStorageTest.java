/*
 * Runs InAppMessageStorageImpl against a real database helper to check which stored messages load.
 * Messages whose end time has passed are left out. A dismissed message stays hidden when it comes
 * back with a new version and after clear(true). The helper is closed after each test.
 */
package nz.co.garlerex.android.movie.abc.db.messages;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import nz.co.garlerex.android.movie.abc.db.VistaDbHelper;
import nz.co.garlerex.android.movie.abc.models.InAppMessage;
import nz.co.garlerex.android.movie.abc.models.InAppMessageType;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InAppMessageStorageTest {

    private final VistaDbHelper dbHelper = new VistaDbHelper(RuntimeEnvironment.getApplication());

    @After
    public void close() {
        dbHelper.close();
    }

    private static InAppMessage message(String id, String version, DateTime effectiveTo) {
        // Only the id, version and end time vary between messages. A null end time means the
        // message has no expiry.
        return new InAppMessage(id, InAppMessageType.GENERAL, null, effectiveTo, version, "Title " + id, "Body " + id, null, true);
    }

    private static List<String> ids(List<InAppMessage> messages) {
        List<String> ids = new ArrayList<>();
        // Pairing each id with its version shows which version of a message was loaded.
        for (InAppMessage m : messages) ids.add(m.getId() + "/" + m.getVersion());
        return ids;
    }

    @Test
    public void storedMessagesShowUntilExpiredOrDismissed() {
        InAppMessageStorageImpl storage = new InAppMessageStorageImpl(dbHelper);
        InAppMessage open = message("1", "v1", null);
        // Message 2 ended a day ago, so only 1 and 3 load. A null end time never expires, and a
        // future one has not yet expired.
        storage.store(Arrays.asList(open, message("2", "v1", DateTime.now().minusDays(1)), message("3", "v1", DateTime.now().plusDays(1))));
        assertEquals(Arrays.asList("1/v1", "3/v1"), ids(storage.load()));

        // Dismissal is recorded against message 1 before its next version is stored.
        storage.markDismissed(open);
        storage.store(Arrays.asList(message("1", "v2", null), message("3", "v2", null)));
        // Version v2 of message 1 stays hidden, so dismissal follows the id across versions. The
        // new storage instance shows the record lives in the database.
        assertEquals(Arrays.asList("3/v2"), ids(new InAppMessageStorageImpl(dbHelper).load()));

        storage.clear(true);
        storage.store(Arrays.asList(message("1", "v3", null)));
        // After clear(true), storing only message 1 at v3 loads nothing. Message 3 was cleared,
        // and message 1 is still treated as dismissed.
        assertEquals(new ArrayList<String>(), ids(storage.load()));
    }
}
