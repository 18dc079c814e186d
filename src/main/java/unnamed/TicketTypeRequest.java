/*
 * Public mutable fields, set by the caller before the request is sent; BookingFeeOverride is the
 * only boxed number, so only it can be absent.
 */
package unnamed;

/**
 * One line of tickets in a ticketing request: a ticket type, how many, and at what price.
 */
public class TicketTypeRequest {
    public String TicketTypeCode;
    public int Qty;
    public int PriceInCents;
    /** Null when the cinema's own booking fee applies. */
    public Integer BookingFeeOverride;
    public int OptionalAreaCatSequence;
    public String OptionalBarcode;
    public String LoyaltyRecognitionId;
    public ThirdPartyMemberScheme ThirdPartyMemberScheme;
}
