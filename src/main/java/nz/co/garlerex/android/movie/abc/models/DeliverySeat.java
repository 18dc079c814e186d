package nz.co.garlerex.android.movie.abc.models;

import java.io.Serializable;

/**
 * A seat that a booked concession is delivered to. The app keeps the set on a booking concession
 * and reads nothing from it yet.
 */
public class DeliverySeat implements Serializable {
}
