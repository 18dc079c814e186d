/*
 * Request that sets the seats chosen for a session in a user session's order, and can ask for the
 * order to be returned.
 */
package nz.co.garlerex.android.framework.service.requests;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Set Seat Selection request.
 */
public class SetSelectedSeatsRequest extends ClientRequest
{
	public String CinemaId = null;
	public String SessionId = null;
	public String UserSessionId = null;

	/**
	 * SelectedSeatRequestEntity resolves from this same package.
	 */
	public List<SelectedSeatRequestEntity> SelectedSeats;
	public boolean ReturnOrder;

	public SetSelectedSeatsRequest(@NonNull final String optionalClientClass, @NonNull final String optionalClientId)
	{
		super(optionalClientClass, optionalClientId);
	}
}
