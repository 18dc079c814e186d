/*
 * An immutable value holding person details from an external issuer, used to pre-fill the sign-up
 * form. Two constructors exist: the short one covers the three values the sign-on repository
 * passes, and the long one sets every field. equals and hashCode compare all thirteen values
 * through one shared array, so two instances with identical details are equal.
 */
package nz.co.garlerex.android.movie.abc.feature.socialsignon.model;

import java.util.Arrays;

import org.joda.time.DateTime;

/**
 * What an external issuer told about the person, used to fill the loyalty sign-up form. A value the
 * issuer did not give is null.
 */
public class DefaultLoyaltyFormFields {
    private final String firstName;
    private final String lastName;
    private final String email;
    private final String address;
    private final String nationalId;
    private final String externalId;
    private final DateTime dateOfBirth;
    private final String mobilePhone;
    private final String homePhone;
    private final String clubId;
    private final String userName;
    private final String gender;
    private final String preferredSite;

    public DefaultLoyaltyFormFields(String firstName, String lastName, String email) {
        // The other ten values are set to null.
        this(firstName, lastName, email, null, null, null, null, null, null, null, null, null, null);
    }

    public DefaultLoyaltyFormFields(String firstName, String lastName, String email, String address,
                                    String nationalId, String externalId, DateTime dateOfBirth,
                                    String mobilePhone, String homePhone, String clubId,
                                    String userName, String gender, String preferredSite) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.address = address;
        this.nationalId = nationalId;
        this.externalId = externalId;
        this.dateOfBirth = dateOfBirth;
        this.mobilePhone = mobilePhone;
        this.homePhone = homePhone;
        this.clubId = clubId;
        this.userName = userName;
        this.gender = gender;
        this.preferredSite = preferredSite;
    }

    public String getFirstName() { return firstName; }
    public String getLastName() { return lastName; }
    public String getEmail() { return email; }
    public String getAddress() { return address; }
    public String getNationalId() { return nationalId; }
    public String getExternalId() { return externalId; }
    public DateTime getDateOfBirth() { return dateOfBirth; }
    public String getMobilePhone() { return mobilePhone; }
    public String getHomePhone() { return homePhone; }
    public String getClubId() { return clubId; }
    public String getUserName() { return userName; }
    public String getGender() { return gender; }
    public String getPreferredSite() { return preferredSite; }

    /**
     * The order here defines both equality and the hash. A new field must be added here, or equals
     * and hashCode will ignore it.
     */
    private Object[] values() {
        return new Object[]{firstName, lastName, email, address, nationalId, externalId, dateOfBirth,
                mobilePhone, homePhone, clubId, userName, gender, preferredSite};
    }

    @Override
    public boolean equals(Object o) {
        // Arrays.equals compares element by element and treats two nulls as equal. dateOfBirth
        // compares through Joda's DateTime.equals, which checks the instant and the chronology, so
        // the same moment in different time zones is not equal.
        return o instanceof DefaultLoyaltyFormFields && Arrays.equals(values(), ((DefaultLoyaltyFormFields) o).values());
    }

    @Override
    public int hashCode() {
        // Built from the same array as equals, so equal instances always hash the same.
        return Arrays.hashCode(values());
    }
}
