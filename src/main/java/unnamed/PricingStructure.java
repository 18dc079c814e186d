/*
 * Boxed Doubles keep an absent value null rather than zero, and all fields are public and mutable.
 */
package unnamed;

/**
 * How a loyalty reward is priced: a set price, a percentage or amount off, and a points cost;
 * any of them may be absent.
 */
public class PricingStructure {
    public Double PriceToUse;
    public Double PercentageOff;
    public Double DollarAmountOff;
    public Double PointsCost;
}
