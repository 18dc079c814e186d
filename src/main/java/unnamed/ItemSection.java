/*
 * Holds one header and the list of items under it, both set once; the list is the caller's own,
 * kept as given rather than copied.
 */
package unnamed;

import java.util.List;

/**
 * A section of a list: its header and the items under it. Sections sort by header; the section
 * without a header sorts last.
 */
public class ItemSection<H extends Comparable, C> implements Comparable<ItemSection<H, C>> {
    public final H header;
    public final List<C> items;

    public ItemSection(H header, List<C> items) {
        this.header = header;
        this.items = items;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compareTo(ItemSection<H, C> other) {
        // Two header-less sections compare equal, and one against a headed section returns 1 so it
        // moves after it.
        if (header == null) {
            return other.header == null ? 0 : 1;
        }
        if (other.header == null) {
            return -1;
        }
        // Both headers are present here, so the order is the header type's own compareTo.
        return header.compareTo(other.header);
    }
}
