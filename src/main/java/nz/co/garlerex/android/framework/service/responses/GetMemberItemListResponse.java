/*
 * Response subclass with four separate MemberItem arrays, one per kind of reward; each is null,
 * not empty, until set.
 */
package nz.co.garlerex.android.framework.service.responses;

import unnamed.MemberItem;

/**
 * The member's rewards: ticket types, discounts, concessions and advance bookings.
 */
public class GetMemberItemListResponse extends Response {
    public MemberItem[] TicketTypeList;
    public MemberItem[] DiscountList;
    public MemberItem[] ConcessionList;
    public MemberItem[] AdvanceBookingList;
}
