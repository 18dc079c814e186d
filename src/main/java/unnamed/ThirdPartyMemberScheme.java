/*
 * Holds only the member card string sent with a member ticket line.
 */
package unnamed;

/**
 * The third-party membership card that a member ticket is sold against.
 */
public class ThirdPartyMemberScheme {
    public String MemberCard;
}
