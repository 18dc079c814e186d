/*
 * One public mutable field, null until something sets it.
 */
package unnamed;

/**
 * A payment of an order, as the order details response lists it.
 */
public class PaymentInfo {
    public String PaymentTokenType;
}
