/*
 * Public nullable pricing fields, each with a has* check that tests only for null.
 */
package unnamed;

/**
 * The pricing of a loyalty recognition (a member reward): a percentage or amount off, a price to
 * pay instead, and a points cost. Each part may be missing.
 */
public class LoyaltyRecognition {

    public Float PercentageOff;
    public Float DollarAmountOff;
    public Float PriceToUse;
    public Double PointsCost;

    public boolean hasPercentageOff() {
        return PercentageOff != null;
    }

    public boolean hasDollarAmountOff() {
        return DollarAmountOff != null;
    }

    public boolean hasPriceToUse() {
        return PriceToUse != null;
    }

    public boolean hasPointsCost() {
        return PointsCost != null;
    }

    /** A price of zero and no points to pay. */
    public boolean isFree() {
        // Free needs a PriceToUse of exactly 0, so a null price is never free; points count only
        // above zero, so price 0 with PointsCost 0 is free but with 50 is not.
        return hasPriceToUse() && PriceToUse == 0f && !(hasPointsCost() && PointsCost > 0);
    }
}
