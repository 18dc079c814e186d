/*
 * Read-only model of a redeemable loyalty item: the fields keep the service's capitalised names
 * and have only getters, except itemType, which the holder sets after parsing.
 */
package unnamed;

import org.joda.time.DateTime;

/**
 * One item a loyalty member can redeem (a ticket type, discount, concession or advance booking),
 * as the loyalty service returns it. The item type is not sent: TicketCatalog sets it from the
 * list that holds the item.
 */
public class TicketItem {
    /**
     * One value per kind of redeemable item.
     */
    public enum ItemType {
        TICKET_TYPE, DISCOUNT, CONCESSION, ADVANCE_BOOKING
    }

    private String RecognitionID;
    private String VistaID;
    private String Name;
    private String Description;
    private DateTime LatestDateAvail;
    private double QtyEarned;
    private double QtyAvailable;
    private boolean QtyIsUnlimited;
    private PricingStructure PricingStructure;
    /**
     * Being transient, this field takes no part in serialisation, so it stays null until
     * setItemType is called.
     */
    private transient ItemType itemType;

    public String getRecognitionID() { return RecognitionID; }
    public String getVistaID() { return VistaID; }
    public String getName() { return Name; }
    public String getDescription() { return Description; }
    public DateTime getLatestDateAvail() { return LatestDateAvail; }
    public double getQtyEarned() { return QtyEarned; }
    public double getQtyAvailable() { return QtyAvailable; }
    public boolean getQtyIsUnlimited() { return QtyIsUnlimited; }
    public PricingStructure getPricingStructure() { return PricingStructure; }
    /**
     * Null for an item whose type was never set.
     */
    public ItemType getItemType() { return itemType; }
    public void setItemType(ItemType itemType) { this.itemType = itemType; }
}
