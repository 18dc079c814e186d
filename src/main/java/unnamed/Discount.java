/*
 * Plain mutable fields with no checks; maxAvailable and id are boxed so they can hold null, while
 * the other numbers default to zero.
 */
package unnamed;

/**
 * A row of the `discounts` table, as DiscountDaoImpl binds it; id is null until the row is stored.
 */
public class Discount {
    public String code;
    public String description;
    public int priceToUseInCents;
    public double loyaltyPointsCost;
    public boolean isLoyaltyOnly;
    public Integer maxAvailable;
    public String ticketTypeId;
    public Integer id;
}
