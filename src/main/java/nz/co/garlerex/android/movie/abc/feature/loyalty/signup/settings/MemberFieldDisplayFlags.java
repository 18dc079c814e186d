/*
 * Display flags that show every member field by default: the setDefaults override turns all eleven
 * flags on, and the setters can switch single fields off later.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.signup.settings;

public class MemberFieldDisplayFlags extends DynamicMemberFieldFlags {

    @Override
    public void setDefaults() {
        setFirstName(true);
        setLastName(true);
        setUserName(true);
        setEmail(true);
        setMobileNumber(true);
        setHomeNumber(true);
        setAddress(true);
        setBirthday(true);
        setGender(true);
        setPreferredCinema(true);
        setFavouriteGenres(true);
    }
}
