/*
 * Carries the fields for a request that adds ticket types to a session's order. The client class
 * and id go to ClientRequest.
 */
package nz.co.garlerex.android.framework.service.requests;

import androidx.annotation.NonNull;

import unnamed.TicketTypeEntity;

/**
 * Add Tickets add Concessions request
 */
public class AddTicketsRequest extends ClientRequest
{
	public String UserSessionId = null;
	public String CinemaId = null;
	public String SessionId = null;
	public TicketTypeEntity[] TicketTypes = null;
	/**
	 * Each boolean flag is false unless the caller sets it.
	 */
	public boolean SkipAutoAllocation;
	public boolean IncludeAllSeatPriorities;
	public boolean IncludeSeatNumbers;
	public boolean ExcludeAreasWithoutTickets;
	public boolean ReturnOrder;
	public boolean ReturnDiscountInfo;
	public boolean ReorderSessionTickets;
	public boolean ProcessOrderValue;
	public boolean UserSelectedSeatingSupported;
	/**
	 * Boxed so that it stays null when not set, unlike the boolean flags, which always carry a
	 * value.
	 */
	public Integer BookingFeeOverride = null;
	public Integer BookingMode = null;
	public boolean ReturnSeatData;

	public AddTicketsRequest(@NonNull final String optionalClientClass, @NonNull final String optionalClientId)
	{
		super(optionalClientClass, optionalClientId);
	}
}
