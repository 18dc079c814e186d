package nz.co.garlerex.android.movie.abc.models;

/**
 * A seat that a booked concession item is delivered to. No code reads or fills its details yet.
 */
public class DeliverySeat {
}
