/*
 * Response subclass whose only addition is the order, which stays null unless filled in.
 */
package nz.co.garlerex.android.framework.service.responses;

import unnamed.OrderV1Entity;

/**
 * The result of setting the food and drink of an order, with the order as it now stands when asked for.
 */
public class SetConcessionsResponse extends Response {
    public OrderV1Entity Order;
}
