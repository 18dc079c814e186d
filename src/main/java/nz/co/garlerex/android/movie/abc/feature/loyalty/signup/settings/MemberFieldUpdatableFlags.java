/*
 * Default updatable-field flags: every field starts editable except birthday, which setDefaults
 * sets to false. The inherited setters can still change any flag afterwards.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.signup.settings;

public class MemberFieldUpdatableFlags extends DynamicMemberFieldFlags {

    @Override
    public void setDefaults() {
        setFirstName(true);
        setLastName(true);
        setUserName(true);
        setEmail(true);
        setMobileNumber(true);
        setHomeNumber(true);
        setAddress(true);
        setBirthday(false);
        setGender(true);
        setPreferredCinema(true);
        setFavouriteGenres(true);
    }
}
