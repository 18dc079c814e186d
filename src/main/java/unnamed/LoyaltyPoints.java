/*
 * Immutable pair of point totals for one order, set once in the constructor and read through
 * accessors; both are doubles, so fractional points are kept.
 */
package unnamed;

/**
 * The loyalty points an order redeemed and earned.
 */
public class LoyaltyPoints {
    private final double pointsRedeemed;
    private final double pointsEarned;

    public LoyaltyPoints(double pointsRedeemed, double pointsEarned) {
        this.pointsRedeemed = pointsRedeemed;
        this.pointsEarned = pointsEarned;
    }

    public double pointsRedeemed() {
        return pointsRedeemed;
    }

    public double pointsEarned() {
        return pointsEarned;
    }
}
