/*
 * Plain bean for a person's id, first name and last name, with getName building the display name
 * from the two name fields.
 */
package nz.co.garlerex.android.movie.abc.models;

@SuppressWarnings("DefaultFileTemplate")
public class Person {

    private String FirstName;
    private String ID;
    private String LastName;

    public String getFirstName() {
        return FirstName;
    }

    public String getId() {
        return ID;
    }

    public String getLastName() {
        return LastName;
    }

    /**
     * Joins first and last name with one space, e.g. "Ana" and "Lee" give "Ana Lee"; both must be
     * non-null because their lengths size the builder exactly.
     */
    public String getName() {
        StringBuilder nameBuilder = new StringBuilder(FirstName.length() + LastName.length() + 1)
                .append(FirstName)
                .append(" ")
                .append(LastName);

        return nameBuilder.toString();
    }

    public void setFirstName(final String firstName) {
        FirstName = firstName;
    }

    public void setId(final String id) {
        ID = id;
    }

    public void setLastName(final String lastName) {
        LastName = lastName;
    }
}
