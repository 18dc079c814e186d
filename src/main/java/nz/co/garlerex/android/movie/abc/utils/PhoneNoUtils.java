/*
 * Uses libphonenumber to format, and to strip, a region's leading "+code" prefix from phone
 * numbers. Any input it cannot handle is returned unchanged.
 */
package nz.co.garlerex.android.movie.abc.utils;

import com.google.i18n.phonenumbers.NumberParseException;

import unnamed.Logger;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import unnamed.StringUtils2;

public class PhoneNoUtils
{
    public static String getFormattedPhoneNumber(String number, String region)
    {
        // The stripped form only decides whether formatting is attempted; the original number is
        // what gets parsed.
        final String strippedNumber = stripCountryCode(number, region);
        // Only parse numbers with more than one character left after stripping the country code
        if (strippedNumber.length() > 1) {
            try {
                PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
                PhoneNumber translatedPhoneNumber = phoneUtil.parse(number, region);
                phoneUtil.isValidNumber(translatedPhoneNumber);
                // The result of isValidNumber is not used; any parsed number is formatted in
                // international style.
                return phoneUtil.format(translatedPhoneNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
            }
            catch (NumberParseException e) {
                Logger.root.warn(e, "Error formatting phone number.  Returning unformatted input.", number, region);
                return number;
            }
        }
        return number;
    }

    public static String stripCountryCode(String phoneNumber, String region)
    {
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();

        // Only the "+" prefix is left
        if (phoneNumber.length() == 1 && phoneNumber.contains("+")) {
            return "";
        }
        // getCountryCodeForRegion gives 0 for an unknown region, so the prefix becomes "+0" and
        // usually nothing is stripped.
        String countryPrefix = "+" + phoneUtil.getCountryCodeForRegion(region);
        if (phoneNumber.length() > 1 && phoneNumber.startsWith(countryPrefix)) {
            return phoneNumber.substring(countryPrefix.length()).trim();
        }
        return phoneNumber;
    }
    
    public static String stripPhoneNumberFormatting(String phoneNumber, String regionCode)
    {
        // When StringUtils2.isEmpty reports the region empty, the result is an empty string
        // whatever the number is.
        String formattedPhoneNumber = StringUtils2.isEmpty(regionCode) ? "" : stripCountryCode(phoneNumber, regionCode);
        // replaceAll takes a regex, but "-" and " " have no special meaning there, so these remove
        // literal hyphens and spaces.
        formattedPhoneNumber = formattedPhoneNumber.replaceAll("-", "");
        formattedPhoneNumber = formattedPhoneNumber.replaceAll(" ", "");
        formattedPhoneNumber = formattedPhoneNumber.trim();
        return formattedPhoneNumber;
    }
}
