/*
 * Contract for observing, wholesale replacing and clearing a list of StoredItem.
 */
package unnamed

interface ItemListStore {
    fun observeItems(): bf2<List<StoredItem>>
    fun replaceItems(items: List<StoredItem>)
    fun clear()
}
