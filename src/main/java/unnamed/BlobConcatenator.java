/*
 * Row mapper that reads the blob in column 0 of each remaining cursor row and joins the blobs, in
 * row order, into one byte array. It makes two passes: the first collects the chunks and sums
 * their lengths, and the second copies each chunk at a running offset.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;

public final class BlobConcatenator implements EventDatabase.RowMapper {
    public static final BlobConcatenator INSTANCE = new BlobConcatenator();

    @Override
    public Object apply(Object o) {
        Cursor rawQuery = (Cursor) o;
        PayloadEncoding encoding = EventDatabase.PAYLOAD_ENCODING;
        ArrayList arrayList = new ArrayList();
        int length = 0;
        while (rawQuery.moveToNext()) {
            byte[] blob = rawQuery.getBlob(0);
            arrayList.add(blob);
            length += blob.length;
        }
        // Sized from the summed lengths, so nothing is reallocated. For example, chunks of 3 and 2
        // bytes give a 5-byte array with the second chunk copied at offset 3. A cursor with no
        // rows gives an empty array.
        byte[] array = new byte[length];
        int offset = 0;
        for (int i = 0; i < arrayList.size(); i++) {
            byte[] chunk = (byte[]) arrayList.get(i);
            System.arraycopy(chunk, 0, array, offset, chunk.length);
            offset += chunk.length;
        }
        return array;
    }
}
