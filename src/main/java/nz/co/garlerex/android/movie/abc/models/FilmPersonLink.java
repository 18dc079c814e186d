/*
 * Holds one link record tying a film id to a person id, together with the link's own ID and a
 * PersonType string; it is a plain bean with a getter and setter per field and no other logic.
 */
package nz.co.garlerex.android.movie.abc.models;

@SuppressWarnings("DefaultFileTemplate")
public class FilmPersonLink {

    private String FilmId;
    private String ID;
    private String PersonId;
    private String PersonType;

    public String getFilmId() {
        return FilmId;
    }

    public String getId() {
        return ID;
    }

    public String getPersonId() {
        return PersonId;
    }

    public String getPersonType() {
        return PersonType;
    }

    public void setFilmId(final String filmId) {
        FilmId = filmId;
    }

    public void setId(final String id) {
        this.ID = id;
    }

    public void setPersonId(final String personId) {
        PersonId = personId;
    }

    public void setPersonType(final String personType) {
        PersonType = personType;
    }
}
