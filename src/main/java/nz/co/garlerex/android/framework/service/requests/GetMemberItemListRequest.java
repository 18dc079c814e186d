/*
 * Request for a member's item lists. It does not extend ClientRequest, so it declares its own
 * client class and id and carries no client name.
 */
package nz.co.garlerex.android.framework.service.requests;

import org.joda.time.DateTime;

/**
 * Get the member item list
 */
public class GetMemberItemListRequest
{
	public String UserSessionId = null;
	public DateTime SelectedSessionDateTime = null;
	public boolean GetTicketTypes = false;
	public boolean GetDiscounts = false;
	public boolean GetConcessions = false;
	public boolean GetAdvanceBookings = false;
	/**
	 * This is the only flag that starts true, so the date filter is suppressed unless the caller
	 * clears it.
	 */
	public boolean SupressSelectedSessionDateTimeFilter = true;
	public String OptionalClientClass = null;
	public String OptionalClientId = null;
}
