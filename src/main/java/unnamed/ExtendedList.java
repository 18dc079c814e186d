/*
 * List adding backing-list access, item lookup, copying and ByteChunk appends.
 */
package unnamed;

import java.util.List;

public interface ExtendedList extends List {
    List<?> getBackingList();
    Object getItem(int index);
    ExtendedList copyList();
    void addItem(ByteChunk item);
}
