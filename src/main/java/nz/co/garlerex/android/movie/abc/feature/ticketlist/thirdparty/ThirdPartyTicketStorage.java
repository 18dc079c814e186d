/*
 * Declares storing, reading and clearing of third-party ticket ids per transaction id.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist.thirdparty;

public interface ThirdPartyTicketStorage {

    void clear();

    String[] retrieve(String transactionId);

    void store(String transactionId, String[] thirdPartyTicketIds);
}
