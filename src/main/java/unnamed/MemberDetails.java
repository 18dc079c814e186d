package unnamed;

/**
 * Both fields start null, so readers must check them before use.
 */
public class MemberDetails {
    public String MemberCard;
    public DateOfBirthValue MemberDateOfBirth;

    public MemberDetails() {
        this.MemberCard = null;
        this.MemberDateOfBirth = null;
    }
}
