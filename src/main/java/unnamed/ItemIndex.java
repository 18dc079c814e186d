/*
 * Keeps two views of the added sections: a flat list of headers, each followed by its children,
 * and the list of the sections themselves. add is synchronized, so a single call updates both
 * lists under one lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ItemIndex<H extends Comparable, C> {
   public final List<Object> items = new ArrayList();
   public final List<ItemSection<H, C>> entries = new ArrayList();

   public ItemIndex() {
   }

   public synchronized void add(ItemSection<H, C> section) {
      H header = section.header;
      if(header != null) {
         List itemList = this.items;
         Object headerItem = section.header;
         itemList.add(headerItem);
      }

      List<C> children = section.items;
      boolean hasChildren;
      if(children != null && !section.items.isEmpty()) {
         hasChildren = true;
      } else {
         hasChildren = false;
      }

      // Example: a section with header "A" and children [x, y] appends A, x, y to items. A null
      // header or null or empty children add nothing to items, but the section is still recorded
      // in entries.
      if(hasChildren) {
         List itemList = this.items;
         List<C> childItems = section.items;
         itemList.addAll(childItems);
      }

      this.entries.add(section);
   }
}
