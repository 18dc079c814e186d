/*
 * Checks phone numbers with libphonenumber against the region code held in VistaSettings. isValid
 * parses the value with that region as the default and accepts only numbers the library considers
 * valid. A parse error is logged and treated as invalid. With no region configured, every value
 * passes. isStringLongEnoughToParse is a separate check on whether the input is long enough to be
 * worth parsing.
 */
package nz.co.garlerex.android.movie.abc.validation;

import com.google.i18n.phonenumbers.NumberParseException;

import eu.inmite.android.lib.validations.form.validators.BaseValidator;

import java.lang.annotation.Annotation;

import nz.co.garlerex.android.movie.abc.dataprovider.settings.VistaSettings;

import unnamed.Logger;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import unnamed.StringUtils2;

public class PhoneNumberValidator extends BaseValidator<String>{
    /**
     * With a region set, returns true only when the value begins with "+" and the region's calling
     * code and more than one character remains after trimming. Input without that prefix returns
     * false.
     */
    public static boolean isStringLongEnoughToParse(String value) {
        boolean isLongEnough = false;
        int length = value.length();
        // Values of zero or one character fail, even when no region is configured.
        if (length > 1) {
            // without a configured region any input of two or more characters is accepted
            if (StringUtils2.isEmpty(VistaSettings.INSTANCE.phoneRegionCode())) {
                return true;
            }
            String countryCode = VistaSettings.INSTANCE.phoneRegionCode();
            PhoneNumberUtil phoneHelper = PhoneNumberUtil.getInstance();
            // getCountryCodeForRegion gives 0 for a region the library does not know, making the
            // prefix "+0".
            String internationalCode = "+" + phoneHelper.getCountryCodeForRegion(countryCode);
            // The start of the value is compared with "+" and the calling code. With a "+1" prefix,
            // "+1 55" passes, since it trims to "55", and "+1 5" fails.
            if (value.startsWith(internationalCode)) {
                String phoneNumberWithoutCountryCode = value.substring(internationalCode.length()).trim();
                if (phoneNumberWithoutCountryCode.length() > 1) {
                    isLongEnough = true;
                }
            }
        }

        return isLongEnough;
    }

    public static boolean isValid(String value) {
        boolean isValid = true;
        // With no region, parsing is skipped, so any value, including an empty one, counts as
        // valid.
        if (!StringUtils2.isEmpty(VistaSettings.INSTANCE.phoneRegionCode())) {
            String countryCode = VistaSettings.INSTANCE.phoneRegionCode();
            PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();

            try {
                // The region serves as the default for numbers written without a leading "+".
                isValid = phoneUtil.isValidNumber(phoneUtil.parse(value, countryCode));
            } catch (NumberParseException e) {
                Logger.INSTANCE.error(e, "Error parsing phone number", value, countryCode);
                isValid = false;
            }
        }
        return isValid;
    }

    @Override
    public boolean validate(Annotation annotation, String value) {
        return isValid(value);
    }
}
