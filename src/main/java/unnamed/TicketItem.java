package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One item of a loyalty member's item lists (see TicketCatalog): a ticket type, discount,
 * concession or advance booking that the member can redeem.
 */
public class TicketItem {

    /**
     * Which of the member's lists the item came from.
     */
    public enum ItemType {
        CONCESSION, ADVANCE_BOOKING, DISCOUNT, TICKET_TYPE
    }

    @SerializedName("VistaID")
    private String vistaID;

    @SerializedName("QtyAvailable")
    private double qtyAvailable;

    private ItemType itemType;

    public String getVistaID() {
        return vistaID;
    }

    public double getQtyAvailable() {
        return qtyAvailable;
    }

    public void setItemType(ItemType itemType) {
        this.itemType = itemType;
    }
}
