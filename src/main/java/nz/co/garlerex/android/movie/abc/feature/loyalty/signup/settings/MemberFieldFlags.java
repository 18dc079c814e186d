/*
 * A read-only, per-field yes/no setting for the member form, with one accessor for each of the
 * eleven fields.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.signup.settings;

public interface MemberFieldFlags {
    boolean firstName();
    boolean lastName();
    boolean userName();
    boolean email();
    boolean mobileNumber();
    boolean homeNumber();
    boolean address();
    boolean birthday();
    boolean gender();
    boolean preferredCinema();
    boolean favouriteGenres();
}
