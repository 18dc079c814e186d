/*
 * Plain bean for a film genre with id, name and description, each with a getter and setter; the
 * static Uri string is the same for all instances and never changes.
 */
package nz.co.garlerex.android.movie.abc.models;

@SuppressWarnings("DefaultFileTemplate")
public class Genre {

    public static final String Uri = "FilmGenres";

    private String ID;
    private String Name;
    private String Description;

    public String getDescription() {
        return Description;
    }

    public String getId() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public void setDescription(final String description) {
        this.Description = description;
    }

    public void setId(final String id) {
        this.ID = id;
    }

    public void setName(final String name) {
        this.Name = name;
    }

}
