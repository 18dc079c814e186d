/*
 * Callable that writes a JSON value's string form, encoded as UTF-8, to a named app file and
 * always returns null. It holds the FileLocation's monitor while writing, so callables that share
 * one location object write one at a time.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

public final class FileWriteCallable implements Callable {
    public final FileHolder store;
    public final JsonContent content;

    public FileWriteCallable(FileHolder file, JsonContent jsonContent) {
        this.store = file;
        this.content = jsonContent;
    }

    @Override
    public final Object call() throws IOException {
        FileHolder file = this.store;
        JsonContent jsonContent = this.content;
        FileLocation fileLocation = file.location;
        synchronized (fileLocation) {
            // Mode 0 is Context.MODE_PRIVATE, so any existing content of the file is replaced
            // rather than appended to.
            FileOutputStream openFileOutput = fileLocation.context.openFileOutput(fileLocation.fileName, 0);
            try {
                openFileOutput.write(jsonContent.toString().getBytes("UTF-8"));
            } finally {
                openFileOutput.close();
            }
        }
        return null;
    }
}
