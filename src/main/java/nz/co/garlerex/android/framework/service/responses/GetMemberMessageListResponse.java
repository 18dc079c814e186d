/*
 * Response subclass carrying one array of member messages.
 */
package nz.co.garlerex.android.framework.service.responses;

import unnamed.MemberMessage;

/**
 * The member's messages.
 */
public class GetMemberMessageListResponse extends Response {
    public MemberMessage[] MessageList;
}
