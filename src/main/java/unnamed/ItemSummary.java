/*
 * Holds an item id and quantity, copied from an OrderConcessionItem or left null by the
 * no-argument constructor.
 */
package unnamed;

public class ItemSummary {

    public ItemSummary() {
    }

    public ItemSummary(OrderConcessionItem orderConcessionItem)
    {
        ItemId = orderConcessionItem.getItemId();
        Quantity = orderConcessionItem.getQuantity();
    }

    public String ItemId;

    public Integer Quantity;
}
