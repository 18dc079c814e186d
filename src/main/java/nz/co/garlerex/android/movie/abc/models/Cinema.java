/*
 * Holds one cinema's details as plain fields with getters and setters, plus a list of
 * CinemaOperator entries and a lazily built Location. Latitude and Longitude feed hasLocation and
 * getLocation, and getLocation caches its result until either coordinate setter clears it. The
 * operator queries scan cinemaOperators in list order for the first entry that is marked default,
 * has a matching id, or reports a concession flag. isTextMatch meets the SearchableModel contract
 * by matching search terms against the name, the address lines and the city.
 */
package nz.co.garlerex.android.movie.abc.models;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringUtils2;

@SuppressWarnings ("DefaultFileTemplate")
public class Cinema implements SearchableModel {

    private String Id;
    private String Name;
    private String NameAlt;
    private String Address1;
    private String Address2;
    private String City;
    private Double Latitude;
    private Double Longitude;
    private String DisplayGroup;
    private String Description;
    private String TimezoneOffset;
    private String DisplayImage;
    private String CurrencyCode;
    private String PhoneNumber;
    private String ParkingInfo;
    private String LoyaltyCode;
    private Boolean isInTouchEnabled;
    private Boolean isGetHelpEnabled;
    private Boolean HasConcessions;
    private String regionCode;

    // Cache built from Latitude and Longitude by getLocation; setLatitude and setLongitude reset
    // it to null so the next read rebuilds it from the new coordinates.
    private Location location;

    // Operators for this cinema; the concession checks treat a null list and an empty list
    // differently, and the lookup methods iterate it directly, so it must be non-null when they
    // are called.
    private List<CinemaOperator> cinemaOperators;

    // Compares every field except regionCode, the same fields hashCode folds in.
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final Cinema cinema = (Cinema) o;

        if (Id != null ? !Id.equals(cinema.Id) : cinema.Id != null) {
            return false;
        }
        if (Name != null ? !Name.equals(cinema.Name) : cinema.Name != null) {
            return false;
        }
        if (NameAlt != null ? !NameAlt.equals(cinema.NameAlt) : cinema.NameAlt != null) {
            return false;
        }
        if (Address1 != null ? !Address1.equals(cinema.Address1) : cinema.Address1 != null) {
            return false;
        }
        if (Address2 != null ? !Address2.equals(cinema.Address2) : cinema.Address2 != null) {
            return false;
        }
        if (City != null ? !City.equals(cinema.City) : cinema.City != null) {
            return false;
        }
        if (Latitude != null ? !Latitude.equals(cinema.Latitude) : cinema.Latitude != null) {
            return false;
        }
        if (Longitude != null ? !Longitude.equals(cinema.Longitude) : cinema.Longitude != null) {
            return false;
        }
        if (DisplayGroup != null ? !DisplayGroup.equals(cinema.DisplayGroup) : cinema.DisplayGroup != null) {
            return false;
        }
        if (Description != null ? !Description.equals(cinema.Description) : cinema.Description != null) {
            return false;
        }
        if (TimezoneOffset != null ? !TimezoneOffset.equals(cinema.TimezoneOffset) : cinema.TimezoneOffset != null) {
            return false;
        }
        if (DisplayImage != null ? !DisplayImage.equals(cinema.DisplayImage) : cinema.DisplayImage != null) {
            return false;
        }
        if (CurrencyCode != null ? !CurrencyCode.equals(cinema.CurrencyCode) : cinema.CurrencyCode != null) {
            return false;
        }
        if (PhoneNumber != null ? !PhoneNumber.equals(cinema.PhoneNumber) : cinema.PhoneNumber != null) {
            return false;
        }
        if (ParkingInfo != null ? !ParkingInfo.equals(cinema.ParkingInfo) : cinema.ParkingInfo != null) {
            return false;
        }
        if (LoyaltyCode != null ? !LoyaltyCode.equals(cinema.LoyaltyCode) : cinema.LoyaltyCode != null) {
            return false;
        }
        if (HasConcessions != null ? !HasConcessions.equals(cinema.HasConcessions) : cinema.HasConcessions != null) {
            return false;
        }
        // The location is compared through getLocation(), so whether the cache has been filled yet
        // does not matter.
        if (getLocation() != null ? !getLocation().equals(cinema.getLocation()) : cinema.getLocation() != null) {
            return false;
        }
        if (isInTouchEnabled != null ? !isInTouchEnabled.equals(cinema.isInTouchEnabled) : cinema.isInTouchEnabled != null) {
            return false;
        }
        if (isGetHelpEnabled != null ? !isGetHelpEnabled.equals(cinema.isGetHelpEnabled) : cinema.isGetHelpEnabled != null) {
            return false;
        }
        return cinemaOperators != null ? cinemaOperators.equals(cinema.cinemaOperators) : cinema.cinemaOperators == null;
    }

    public String getAddress1() {
        return Address1;
    }

    public String getAddress2() {
        return Address2;
    }

    // Joins the address lines that are not rejected by StringUtils2.isNullOrEmpty with ", " in
    // order: Address1 "12 Queen St" and Address2 "Level 2" give "12 Queen St, Level 2", only
    // Address2 set gives "Level 2", and neither set gives the empty string.
    public String getAddressesSingleLine() {

        final List<String> addressList = new ArrayList<>();

        if (!StringUtils2.isNullOrEmpty(getAddress1())) {
            addressList.add(getAddress1());
        }

        if (!StringUtils2.isNullOrEmpty(getAddress2())) {
            addressList.add(getAddress2());
        }

        final String[] lines = addressList.toArray(new String[addressList.size()]);

        if (lines == null) {
            return null;
        }

        if (lines.length == 0) {
            return "";
        }

        if (lines.length == 1) {
            return lines[0];
        }

        // Seeding the builder with the first line and putting the separator before each later line
        // keeps a comma from appearing at either end.
        final StringBuilder outputString = new StringBuilder(lines[0]);

        for (int i = 1; i < lines.length; i++) {
            outputString.append(", ");
            outputString.append(lines[i]);
        }

        return outputString.toString();
    }

    // Returns the first operator whose getId() equals the argument, or null when none does.
    @Nullable
    public CinemaOperator getCinemaOperatorById(final String cinemaOperatorId) {
        for (final CinemaOperator cinemaOperator : cinemaOperators) {
            if (cinemaOperator.getId().equals(cinemaOperatorId)) {
                return cinemaOperator;
            }
        }
        return null;
    }

    public List<CinemaOperator> getCinemaOperators() {
        return cinemaOperators;
    }

    public String getCity() {
        return City;
    }

    public String getCurrencyCode() {
        return CurrencyCode;
    }

    // If several operators are flagged default, the earliest in list order wins; null when none is
    // flagged.
    @Nullable
    public CinemaOperator getDefaultCinemaOperator() {
        for (final CinemaOperator cinemaOperator : cinemaOperators) {
            if (cinemaOperator.isDefault()) {
                return cinemaOperator;
            }
        }

        return null;
    }

    public String getDescription() {
        return Description;
    }

    public String getDisplayGroup() {
        return DisplayGroup;
    }

    public String getDisplayImage() {
        return DisplayImage;
    }

    public Boolean getGetHelpEnabled() {
        return isGetHelpEnabled;
    }

    // May return null when the flag was never set, so callers that unbox it must check first.
    @Nullable
    public Boolean getHasConcessions () {
        return HasConcessions;
    }

    public String getId() {
        return Id;
    }

    public Boolean getInTouchEnabled() {
        return isInTouchEnabled;
    }

    public Double getLatitude() {
        return Latitude;
    }

    // Returns the cached Location when present; otherwise it builds one only if hasLocation
    // passes, so bad coordinates yield null, nothing is cached, and the next call checks again.
    public Location getLocation() {

        if (location != null) {
            return location;
        }

        if (!hasLocation()) {
            return null;
        }

        location = new Location(Latitude, Longitude);
        return location;
    }

    public Double getLongitude() {
        return Longitude;
    }

    public String getLoyaltyCode() {
        return LoyaltyCode;
    }

    public String getName() {
        return Name;
    }

    public String getNameAlt() {
        return NameAlt;
    }

    public String getParkingInfo() {
        return ParkingInfo;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public String getTimezoneOffset() {
        return TimezoneOffset;
    }

    // A null list gives true, but an empty list gives false because the loop finds nothing;
    // otherwise the answer is true as soon as any operator reports delivery, e.g. flags false then
    // true give true.
    public boolean hasDeliveryConcessions() {
        List<CinemaOperator> cinemaOperators = getCinemaOperators();

        // Without cinema operators, assume concessions are available
        if (cinemaOperators != null) {
            for (CinemaOperator cinemaOperator : cinemaOperators) {
                if (cinemaOperator.getHasDeliveryConcessions()) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    // Both coordinates must be present and not NaN, and they must not both be zero: (0.0, 0.0) is
    // rejected, while (0.0, 174.7) passes because only one coordinate is zero.
    public boolean hasLocation() {
        return Latitude != null && Longitude != null && !Double.isNaN(Latitude) && !Double.isNaN(Longitude) &&
                (Latitude != 0.0 || Longitude != 0.0);
    }

    // Only the first default operator's pickup flag decides the answer, and the other operators
    // are ignored; an empty list or a list with no default operator falls through to true, so
    // here, unlike in hasDeliveryConcessions, an empty list also gives true.
    public boolean hasPickupConcessions() {
        final List<CinemaOperator> cinemaOperators = getCinemaOperators();

        // Without cinema operators, assume concessions are available
        if (cinemaOperators != null) {
            for (final CinemaOperator cinemaOperator : cinemaOperators) {

                if (cinemaOperator.isDefault()) {
                    return cinemaOperator.getHasPickupConcessions();
                }
            }
        } else {
            return true;
        }
        return true;
    }

    // Same 31-multiplier fold as the field order in equals.
    @Override
    public int hashCode() {
        int result = Id != null ? Id.hashCode() : 0;
        result = 31 * result + (Name != null ? Name.hashCode() : 0);
        result = 31 * result + (NameAlt != null ? NameAlt.hashCode() : 0);
        result = 31 * result + (Address1 != null ? Address1.hashCode() : 0);
        result = 31 * result + (Address2 != null ? Address2.hashCode() : 0);
        result = 31 * result + (City != null ? City.hashCode() : 0);
        result = 31 * result + (Latitude != null ? Latitude.hashCode() : 0);
        result = 31 * result + (Longitude != null ? Longitude.hashCode() : 0);
        result = 31 * result + (DisplayGroup != null ? DisplayGroup.hashCode() : 0);
        result = 31 * result + (Description != null ? Description.hashCode() : 0);
        result = 31 * result + (TimezoneOffset != null ? TimezoneOffset.hashCode() : 0);
        result = 31 * result + (DisplayImage != null ? DisplayImage.hashCode() : 0);
        result = 31 * result + (CurrencyCode != null ? CurrencyCode.hashCode() : 0);
        result = 31 * result + (PhoneNumber != null ? PhoneNumber.hashCode() : 0);
        result = 31 * result + (ParkingInfo != null ? ParkingInfo.hashCode() : 0);
        result = 31 * result + (LoyaltyCode != null ? LoyaltyCode.hashCode() : 0);
        result = 31 * result + (HasConcessions != null ? HasConcessions.hashCode() : 0);
        // Reads the location through getLocation, as equals does, so hashing can fill the location
        // cache.
        result = 31 * result + (getLocation() != null ? getLocation().hashCode() : 0);
        result = 31 * result + (isInTouchEnabled != null ? isInTouchEnabled.hashCode() : 0);
        result = 31 * result + (isGetHelpEnabled != null ? isGetHelpEnabled.hashCode() : 0);
        result = 31 * result + (cinemaOperators != null ? cinemaOperators.hashCode() : 0);
        return result;
    }

    // Every term must occur, ignoring case, as a substring of at least one of Name, Address1,
    // Address2 or City; the first term found nowhere returns false, and an empty term list returns
    // true. For Name "Rialto" and City "Auckland", terms ["ria", "auck"] match while ["ria",
    // "wellington"] do not.
    @SuppressLint("DefaultLocale")
    @Override
    public boolean isTextMatch(final List<String> terms) {

        for (final String term : terms) {

            // Lowercasing uses the default locale, as the lint suppression above allows; the term
            // and each field go through the same conversion, so they compare alike.
            final String lowerTerm = term.toLowerCase();

            // Name must be non-null here; the other three fields are skipped when null.
            if (Name.toLowerCase().contains(lowerTerm)) {
                continue;
            }

            if (Address1 != null && Address1.toLowerCase().contains(lowerTerm)) {
                continue;
            }

            if (Address2 != null && Address2.toLowerCase().contains(lowerTerm)) {
                continue;
            }

            if (City != null && City.toLowerCase().contains(lowerTerm)) {
                continue;
            }

            return false;

        }

        return true;
    }

    public void setAddress1(final String address1) {
        Address1 = address1;
    }

    public void setAddress2(final String address2) {
        Address2 = address2;
    }

    public void setCinemaOperators(List<CinemaOperator> cinemaOperators) {
        this.cinemaOperators = cinemaOperators;
    }

    public void setCity(final String city) {
        City = city;
    }

    public void setCurrencyCode(final String currencyCode) {
        CurrencyCode = currencyCode;
    }

    public void setDescription(final String description) {
        Description = description;
    }

    public void setDisplayGroup(final String displayGroup) {
        DisplayGroup = displayGroup;
    }

    public void setDisplayImage(final String displayImage) {
        DisplayImage = displayImage;
    }

    public void setGetHelpEnabled(final Boolean getHelpEnabled) {
        isGetHelpEnabled = getHelpEnabled;
    }

    public void setHasConcessions(@Nullable final Boolean hasConcessions) {
        HasConcessions = hasConcessions;
    }

    public void setId(final String id) {
        Id = id;
    }

    public void setInTouchEnabled(final Boolean inTouchEnabled) {
        isInTouchEnabled = inTouchEnabled;
    }

    // Clearing the cache makes getLocation rebuild from the new latitude; without it an old
    // Location would remain and be used by equals and hashCode.
    public void setLatitude(final Double latitude) {
        Latitude = latitude;
        location = null;
    }

    // Clears the cached Location for the same reason as setLatitude.
    public void setLongitude(final Double longitude) {
        Longitude = longitude;
        location = null;
    }

    public void setLoyaltyCode(final String loyaltyCode) {
        LoyaltyCode = loyaltyCode;
    }

    public void setName(final String name) {
        Name = name;
    }

    public void setNameAlt(final String nameAlt) {
        NameAlt = nameAlt;
    }

    public void setParkingInfo(final String parkingInfo) {
        ParkingInfo = parkingInfo;
    }

    public void setPhoneNumber(final String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public void setRegionCode(final String regionCode){ this.regionCode = regionCode; }

    public void setTimezoneOffset(final String timezoneOffset) {
        TimezoneOffset = timezoneOffset;
    }
}
