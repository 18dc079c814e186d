/*
 * Response subclass adding only the order, which stays null unless it is filled in.
 */
package nz.co.garlerex.android.framework.service.responses;

import unnamed.OrderV1Entity;

/**
 * The result of setting the seats of an order, with the order as it now stands when asked for.
 */
public class SetSelectedSeatsResponse extends Response {
    public OrderV1Entity Order;
}
