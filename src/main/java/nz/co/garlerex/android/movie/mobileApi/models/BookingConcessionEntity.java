/*
 * A mutable value object for one concession line of a booking: an item with price, quantity,
 * loyalty cost, preparation status and nested modifier arrays. equals and hashCode cover all
 * thirteen fields and compare the three arrays element by element, so equality depends on the
 * element classes' own equals.
 */
package nz.co.garlerex.android.movie.mobileApi.models;

import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Objects;

import org.joda.time.DateTime;

public class BookingConcessionEntity {
    private int deliveryOption;
    private String description;
    /**
     * hopk, itemCode, prepareStatus, prepareStatusDate and the two smart-modifier arrays have no
     * setters in this class.
     */
    private String hopk;
    private String itemCode;
    private double loyaltyPointsCost;
    private BookingModifierEntity[] modifiers;
    private int prepareStatus;
    private DateTime prepareStatusDate;
    /**
     * Price held in whole cents as an int, for example 1250 for 12.50.
     */
    private int priceInCents;
    private int quantity;
    private BookingSmartModifierExtraEntity[] smartModifierExtras;
    private BookingSmartModifierEntity[] smartModifiers;
    private String userComment;

    public int getDeliveryOption() {
        return deliveryOption;
    }

    public String getDescription() {
        return description;
    }

    public String getHopk() {
        return hopk;
    }

    public String getItemCode() {
        return itemCode;
    }

    public double getLoyaltyPointsCost() {
        return loyaltyPointsCost;
    }

    @Nullable
    public BookingModifierEntity[] getModifiers() {
        return modifiers;
    }

    public int getPrepareStatus() {
        return prepareStatus;
    }

    public DateTime getPrepareStatusDate() {
        return prepareStatusDate;
    }

    public int getPriceInCents() {
        return priceInCents;
    }

    public int getQuantity() {
        return quantity;
    }

    @Nullable
    public BookingSmartModifierExtraEntity[] getSmartModifierExtras() {
        return smartModifierExtras;
    }

    @Nullable
    public BookingSmartModifierEntity[] getSmartModifiers() {
        return smartModifiers;
    }

    public String getUserComment() {
        return userComment;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BookingConcessionEntity that = (BookingConcessionEntity) o;
        // Double.compare is used for loyaltyPointsCost, so NaN equals NaN and 0.0 differs from
        // -0.0, which matches the double hashing inside Objects.hash. Arrays.equals compares the
        // nested arrays element by element, and two null arrays count as equal.
        return priceInCents == that.priceInCents &&
                Double.compare(that.loyaltyPointsCost, loyaltyPointsCost) == 0 &&
                quantity == that.quantity &&
                deliveryOption == that.deliveryOption &&
                prepareStatus == that.prepareStatus &&
                Objects.equals(itemCode, that.itemCode) &&
                Objects.equals(hopk, that.hopk) &&
                Objects.equals(description, that.description) &&
                Arrays.equals(modifiers, that.modifiers) &&
                Arrays.equals(smartModifiers, that.smartModifiers) &&
                Arrays.equals(smartModifierExtras, that.smartModifierExtras) &&
                Objects.equals(userComment, that.userComment) &&
                Objects.equals(prepareStatusDate, that.prepareStatusDate);
    }

    @Override
    public int hashCode() {
        // Scalar and object fields are hashed together with Objects.hash. The arrays are then
        // folded in by content with Arrays.hashCode, which gives 0 for null, so equal objects get
        // equal hashes. A setter call changes the hash, so an instance must not be changed while
        // it is a key in a hash-based collection.
        int result = Objects.hash(
                itemCode,
                hopk,
                description,
                priceInCents,
                loyaltyPointsCost,
                quantity,
                userComment,
                deliveryOption,
                prepareStatus,
                prepareStatusDate
        );
        result = 31 * result + (Arrays.hashCode(modifiers));
        result = 31 * result + (Arrays.hashCode(smartModifiers));
        result = 31 * result + (Arrays.hashCode(smartModifierExtras));

        return result;
    }

    public void setDeliveryOption(int deliveryOption) {
        this.deliveryOption = deliveryOption;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLoyaltyPointsCost(double loyaltyPointsCost) {
        this.loyaltyPointsCost = loyaltyPointsCost;
    }

    /**
     * Stores the caller's array itself, so later edits to that array change this object's equals
     * and hashCode results.
     */
    public void setModifiers(BookingModifierEntity[] modifiers) {
        this.modifiers = modifiers;
    }

    public void setPriceInCents(int priceInCents) {
        this.priceInCents = priceInCents;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setUserComment(String userComment) {
        this.userComment = userComment;
    }
}
