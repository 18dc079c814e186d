/*
 * Equality and hash use both fields, with nulls allowed, so ("A", null) equals another ("A", null)
 * but not ("A", "1"). The fields are final, so the hash cannot change while the identifier is a
 * map key.
 */
package unnamed;

import java.util.Objects;

/** Names a film to the ratings server by its head-office code and key. */
public final class FilmIdentifier {

    public final String HoCode;
    public final String Hopk;

    public FilmIdentifier(String hoCode, String hopk) {
        this.HoCode = hoCode;
        this.Hopk = hopk;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FilmIdentifier)) {
            return false;
        }
        FilmIdentifier other = (FilmIdentifier) o;
        return Objects.equals(HoCode, other.HoCode) && Objects.equals(Hopk, other.Hopk);
    }

    @Override
    public int hashCode() {
        return Objects.hash(HoCode, Hopk);
    }
}
