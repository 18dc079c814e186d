package unnamed;

/**
 * A redeemable item in the loyalty service's item-list response; the same item as TicketItem.
 */
public class MemberItem extends TicketItem {
}
