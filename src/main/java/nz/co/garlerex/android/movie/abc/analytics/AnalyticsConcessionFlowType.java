/*
 * Enumerates four concession flow kinds, each holding a fixed string in rawValue; three are
 * delivery variants and one is pickup.
 */
package nz.co.garlerex.android.movie.abc.analytics;

public enum AnalyticsConcessionFlowType {
    DeliveryWithBooking("Delivery With Booking"),
    DeliveryWithoutBooking("Delivery Without Booking"),
    Delivery("Delivery"),
    Pickup("Pickup");

    public final String rawValue;

    AnalyticsConcessionFlowType(String rawValue) {
        this.rawValue = rawValue;
    }
}
