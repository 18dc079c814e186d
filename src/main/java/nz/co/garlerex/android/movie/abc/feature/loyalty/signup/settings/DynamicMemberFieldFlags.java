/*
 * Holds one boolean per member form field behind the MemberFieldFlags accessors, with public
 * setters so values can change after construction. The constructor calls the overridable
 * setDefaults hook, which is how subclasses give each flag its starting value. This base hook does
 * nothing, so a plain instance reports every field as false until it is set.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.signup.settings;

public class DynamicMemberFieldFlags implements MemberFieldFlags {

    /**
     * These fields have no initializers, so they start false, and any value that setDefaults
     * writes during construction is kept.
     */
    private boolean mFirstName;
    private boolean mLastName;
    private boolean mUserName;
    private boolean mEmail;
    private boolean mMobileNumber;
    private boolean mHomeNumber;
    private boolean mAddress;
    private boolean mBirthday;
    private boolean mGender;
    private boolean mPreferredCinema;
    private boolean mFavouriteGenres;

    public DynamicMemberFieldFlags() {
        // This runs a subclass override inside the base constructor, before any subclass field
        // initializer or constructor body. An override should therefore rely only on these setters
        // and not on its own instance fields.
        setDefaults();
    }

    @Override
    public boolean firstName() {
        return mFirstName;
    }

    @Override
    public boolean lastName() {
        return mLastName;
    }

    @Override
    public boolean userName() {
        return mUserName;
    }

    @Override
    public boolean email() {
        return mEmail;
    }

    @Override
    public boolean mobileNumber() {
        return mMobileNumber;
    }

    @Override
    public boolean homeNumber() {
        return mHomeNumber;
    }

    @Override
    public boolean address() {
        return mAddress;
    }

    @Override
    public boolean birthday() {
        return mBirthday;
    }

    @Override
    public boolean gender() {
        return mGender;
    }

    @Override
    public boolean preferredCinema() {
        return mPreferredCinema;
    }

    @Override
    public boolean favouriteGenres() {
        return mFavouriteGenres;
    }

    public void setFirstName(boolean mFirstName) {
        this.mFirstName = mFirstName;
    }

    public void setLastName(boolean mLastName) {
        this.mLastName = mLastName;
    }

    public void setUserName(boolean mUserName) {
        this.mUserName = mUserName;
    }

    public void setEmail(boolean mEmail) {
        this.mEmail = mEmail;
    }

    public void setMobileNumber(boolean mMobileNumber) {
        this.mMobileNumber = mMobileNumber;
    }

    public void setHomeNumber(boolean mHomeNumber) {
        this.mHomeNumber = mHomeNumber;
    }

    public void setAddress(boolean mAddress) {
        this.mAddress = mAddress;
    }

    public void setBirthday(boolean mBirthday) {
        this.mBirthday = mBirthday;
    }

    public void setGender(boolean mGender) {
        this.mGender = mGender;
    }

    public void setPreferredCinema(boolean mPreferredCinema) {
        this.mPreferredCinema = mPreferredCinema;
    }

    public void setFavouriteGenres(boolean mFavouriteGenres) {
        this.mFavouriteGenres = mFavouriteGenres;
    }

    /**
     * Empty here, so subclasses override it to supply their defaults. Calling it again later
     * resets every flag that the override sets.
     */
    public void setDefaults() {
    }
}
