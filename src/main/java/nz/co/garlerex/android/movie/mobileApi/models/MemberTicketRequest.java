/*
 * Immutable values for a member-card ticket request: cinema, session, ticket type, card number and
 * quantity, all fixed by the constructor and exposed through getters.
 */
package nz.co.garlerex.android.movie.mobileApi.models;

public class MemberTicketRequest {

    /**
     * No argument is checked; strings may be null and quantity zero or negative as passed.
     */
    public MemberTicketRequest(String cinemaId, String sessionId, String ticketTypeCode, String memberCardNumber, int quantity) {
        this.cinemaId = cinemaId;
        this.sessionId = sessionId;
        this.ticketTypeCode = ticketTypeCode;
        this.memberCardNumber = memberCardNumber;
        this.quantity = quantity;
    }

    /**
     * Declared after the constructor, but final fields are still assigned exactly once there.
     */
    private final String cinemaId;
    private final String sessionId;
    private final String ticketTypeCode;
    private final String memberCardNumber;
    private final int quantity;


    public String getCinemaId() {
        return cinemaId;
    }

    public String getMemberCardNumber() {
        return memberCardNumber;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getTicketTypeCode() {
        return ticketTypeCode;
    }
}
