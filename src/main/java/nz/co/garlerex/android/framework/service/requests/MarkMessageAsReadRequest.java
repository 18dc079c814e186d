/*
 * Plain field holder with no constructor; unset, RecognitionId is 0 and MarkResponded false.
 */
package nz.co.garlerex.android.framework.service.requests;

/**
 * Marks a member message as read, and optionally as responded to.
 */
public class MarkMessageAsReadRequest
{
	public String UserSessionId;
	public int RecognitionId;
	public String MessageId;
	public boolean MarkResponded;
}
