/*
 * A Room entity; code and ticketTypeId are NonNull, so Room makes those columns NOT NULL.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A discount on a ticket type (table discounts); id is generated on insert.
 */
@Entity(tableName = "discounts")
public class CinemaRoomModel {
    @NonNull
    public String code;
    public String description;
    public int priceToUseInCents;
    public double loyaltyPointsCost;
    public boolean isLoyaltyOnly;
    public Integer maxAvailable;
    @NonNull
    public String ticketTypeId;
    /**
     * Integer, not int, so a new row can leave it null and Room assigns the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public Integer id;
}
