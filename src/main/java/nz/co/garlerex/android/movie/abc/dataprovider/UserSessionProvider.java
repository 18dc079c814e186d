/*
 * Gives callers the stored user session id and the current order id.
 */
package nz.co.garlerex.android.movie.abc.dataprovider;

/**
 * The ids of the current user session and of its order.
 */
public interface UserSessionProvider {
    String getStoredUserSessionId();

    String getOrderId();
}
