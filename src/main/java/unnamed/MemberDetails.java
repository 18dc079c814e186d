/*
 * Holds a member card string and a date of birth, both null until assigned.
 */
package unnamed;

import org.joda.time.DateTime;

public class MemberDetails {
    public String MemberCard;
    public DateTime MemberDateOfBirth;

    public MemberDetails() {
        this.MemberCard = null;
        this.MemberDateOfBirth = null;
    }
}
