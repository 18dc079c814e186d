/*
 * Abstract row type that adds two int getters to BookingListItem for subclasses to supply.
 */
package nz.co.garlerex.android.movie.abc.adapters.BookingListAdapterUtils;

/**
 * A booking list row that stands for a purchase: it has an amount paid and a transaction number,
 * which the list's comparators sort by.
 */
public abstract class BookingListPurchaseItem extends BookingListItem {
    /**
     * In whole cents, so 12.50 paid is 1250.
     */
    public abstract int getAmountCents();

    public abstract int getTransactionId();
}
