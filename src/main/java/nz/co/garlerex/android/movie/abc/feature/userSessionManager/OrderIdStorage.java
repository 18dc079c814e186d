/*
 * One string slot: setOrderId replaces the kept id and getOrderId reads it back.
 */
package nz.co.garlerex.android.movie.abc.feature.userSessionManager;

/**
 * Keeps the id of the order in progress; null when there is none.
 */
public interface OrderIdStorage {
    String getOrderId();

    void setOrderId(String orderId);
}
