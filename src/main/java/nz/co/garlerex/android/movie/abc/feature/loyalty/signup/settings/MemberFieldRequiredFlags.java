/*
 * Default required-field flags: names, user name, email, mobile, preferred cinema and favourite
 * genres start required, while home number, address, birthday and gender start optional.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.signup.settings;

public class MemberFieldRequiredFlags extends DynamicMemberFieldFlags {

    @Override
    public void setDefaults() {
        setFirstName(true);
        setLastName(true);
        setUserName(true);
        setEmail(true);
        setMobileNumber(true);

        setHomeNumber(false);
        setAddress(false);
        setBirthday(false);
        setGender(false);

        setPreferredCinema(true);
        setFavouriteGenres(true);
    }
}
