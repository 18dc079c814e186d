/*
 * Records every requested logger name, duplicates included, under a lock on the list, and returns
 * the shared no-op writer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class RecordingLoggerFactory implements LogWriterFactory {
    public final List messages = new ArrayList();

    @Override // unnamed.LogWriterFactory
    public LogWriter getLogger(String name) {
        synchronized (this.messages) {
            this.messages.add(name);
        }
        return NoOpLogWriter.NOP_LOGGER;
    }
}
