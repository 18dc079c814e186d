/*
 * A request body of public fields with no logic of its own: CinemaId, UserSessionId and
 * LinkedBookingId start null, Concessions stays null until set, and ReturnOrder defaults to false.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

import nz.co.garlerex.android.framework.service.requests.ClientRequest;

/**
 * Sets the order's food and drink on the server's order (the lines that the selections give, each with its
 * delivery option); food for an existing booking names that booking.
 */
public class ConcessionsRequest extends ClientRequest
{
	public String CinemaId = null;
	public String UserSessionId = null;
	public String LinkedBookingId = null;
	public List<OrderConcessionItem> Concessions;
	public boolean ReturnOrder;

	/**
	 * Both arguments go straight to ClientRequest.
	 */
	public ConcessionsRequest(@NonNull final String optionalClientClass, @NonNull final String optionalClientId)
	{
		super(optionalClientClass, optionalClientId);
	}
}
