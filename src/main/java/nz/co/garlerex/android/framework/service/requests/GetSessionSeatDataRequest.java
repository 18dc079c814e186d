/*
 * Request for the seat data of one session at a cinema, with flags that choose which seat kinds
 * and extras come back.
 */
package nz.co.garlerex.android.framework.service.requests;

import androidx.annotation.NonNull;

/**
 * Request object for getting session seat data
 */
public class GetSessionSeatDataRequest extends ClientRequest
{
	public String CinemaId = null;
	public String SessionId = null;
	public String UserSessionId = null;

	/**
	 * An int, so it holds 0 rather than being absent when the caller does not set it.
	 */
	public int SeatDataFormat;
	/**
	 * Every inclusion flag defaults to false, so the caller must ask for each seat kind
	 * explicitly.
	 */
	public boolean IncludeAllSeatPriorities;
	public boolean IncludeSeatNumbers;
	public boolean IncludeHouseSpecialSeats;
	public boolean IncludeGreyAndSofaSeats;
	public boolean IncludeBrokenSeats;
	public boolean IncludeCompanionSeats;
	public boolean ExcludeAreasWithoutTickets;
	public boolean ReturnOrder;

	public GetSessionSeatDataRequest(@NonNull final String optionalClientClass, @NonNull final String optionalClientId)
	{
		super(optionalClientClass, optionalClientId);
	}
}
