/*
 * Plain field holder with no constructor or superclass: cinema, session, user session and the
 * ticket types to check.
 */
package nz.co.garlerex.android.framework.service.requests;

import unnamed.TicketTypeRequest;

/**
 * Asks whether third-party member tickets may be sold for a session.
 */
public class ValidateMemberTicketRequest
{
	public String CinemaId;
	public String SessionId;
	public String UserSessionId;
	public TicketTypeRequest[] TicketTypes;
}
