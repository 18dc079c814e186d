package unnamed;

/**
 * The items a loyalty member can redeem, by kind, as the loyalty service returns them.
 */
public class MemberItemList {
    public MemberItem[] TicketTypeList;
    public MemberItem[] DiscountList;
    public MemberItem[] ConcessionList;
    public MemberItem[] AdvanceBookingList;
}
