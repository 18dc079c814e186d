/*
 * Plain field holder with no constructor or superclass; RecognitionId is 0 until set.
 */
package nz.co.garlerex.android.framework.service.requests;

/**
 * The member's reply to a message that asks for a response.
 */
public class RespondMemberMessageRequest
{
	public String UserSessionId;
	public int RecognitionId;
	public String MessageId;
	public String MessageData;
}
