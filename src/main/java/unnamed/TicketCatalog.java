/*
 * Groups a ticketing catalog into four arrays (concessions, discounts, ticket types and advance
 * bookings), any of which may be null and is then skipped. getAll flattens them into one list and
 * stamps each item with its group's type, getLoyaltyRewards filters that list, and the two
 * quantity methods sum available quantities across the arrays.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TicketCatalog {
    public TicketItem[] ConcessionList;
    public TicketItem[] DiscountList;
    public TicketItem[] TicketTypeList;
    public TicketItem[] AdvanceBookingList;

    /**
     * Case-insensitive substring test: a VistaID of AutoRenew-01 lowers to autorenew-01 and
     * matches. The ID must be non-null, or toLowerCase throws.
     */
    private boolean isRenewItem(TicketItem tx) {
        return tx.getVistaID().toLowerCase().contains("renew");
    }

    /**
     * Mutates each item by setting its type, so calling it changes the items held in the arrays.
     * The list order is concessions, advance bookings, discounts, then ticket types; with all four
     * arrays null the list is empty.
     */
    public List<TicketItem> getAll() {
        List<TicketItem> txList = new ArrayList<>();

        if (ConcessionList != null) {
            for (TicketItem tx : ConcessionList) {
                tx.setItemType(TicketItem.ItemType.CONCESSION);
                txList.add(tx);
            }
        }

        if (AdvanceBookingList != null) {
            for (TicketItem tx : AdvanceBookingList) {
                tx.setItemType(TicketItem.ItemType.ADVANCE_BOOKING);
                txList.add(tx);
            }
        }

        if (DiscountList != null) {
            for (TicketItem tx : DiscountList) {
                tx.setItemType(TicketItem.ItemType.DISCOUNT);
                txList.add(tx);
            }
        }

        if (TicketTypeList != null) {
            for (TicketItem tx : TicketTypeList) {
                tx.setItemType(TicketItem.ItemType.TICKET_TYPE);
                txList.add(tx);
            }
        }


        return txList;
    }

    /**
     * Keeps every item from getAll whose VistaID does not contain renew, so the returned items
     * also have their types set.
     */
    public List<TicketItem> getLoyaltyRewards() {
        List<TicketItem> loyaltyRewardList = new ArrayList<>();
        getAll();
        List<TicketItem> allItemlist = getAll();
        for (TicketItem p : allItemlist) {
            if (!isRenewItem(p)) {
                loyaltyRewardList.add(p);
            }
        }
        return loyaltyRewardList;
    }

    /**
     * Sums available quantity over all four arrays, skipping renew items; quantities 2 and 3 plus
     * a renew item with 5 give 5.
     */
    public int getLoyaltyRewardsQty() {
        int qtyTotal = 0; // Not including renew product
        if (TicketTypeList != null) {
            for (TicketItem tx : TicketTypeList) {
                if (!isRenewItem(tx)) {
                    qtyTotal += tx.getQtyAvailable();
                }
            }
        }

        if (DiscountList != null) {
            for (TicketItem tx : DiscountList) {
                if (!isRenewItem(tx)) {
                    qtyTotal += tx.getQtyAvailable();
                }
            }
        }

        if (ConcessionList != null) {
            for (TicketItem tx : ConcessionList) {
                if (!isRenewItem(tx)) {
                    qtyTotal += tx.getQtyAvailable();
                }
            }
        }

        if (AdvanceBookingList != null) {
            for (TicketItem tx : AdvanceBookingList) {
                if (!isRenewItem(tx)) {
                    qtyTotal += tx.getQtyAvailable();
                }
            }
        }
        return qtyTotal;
    }

    /**
     * Same sum as getLoyaltyRewardsQty but including renew items, so the example there gives 10.
     */
    public int getTotalQty() {
        int qtyTotal = 0;
        if (TicketTypeList != null) {
            for (TicketItem tx : TicketTypeList) {
                qtyTotal += tx.getQtyAvailable();
            }
        }

        if (DiscountList != null) {
            for (TicketItem tx : DiscountList) {
                qtyTotal += tx.getQtyAvailable();
            }
        }

        if (ConcessionList != null) {
            for (TicketItem tx : ConcessionList) {
                qtyTotal += tx.getQtyAvailable();
            }
        }

        if (AdvanceBookingList != null) {
            for (TicketItem tx : AdvanceBookingList) {
                qtyTotal += tx.getQtyAvailable();
            }
        }
        return qtyTotal;
    }
}
