package nz.co.garlerex.android.movie.abc.validation;

import com.google.inject.Inject;

import eu.inmite.android.lib.validations.form.validators.BaseValidator;

import java.lang.annotation.Annotation;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import nz.co.garlerex.android.movie.abc.dataprovider.settings.EmailField;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.TicketingSettings;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;

import unnamed.StringUtils2;

public class EmailFieldValidator extends BaseValidator<String> {

    @Inject
    private TicketingSettings ticketingSettings;

    /**
     * Members are injected here so that ticketingSettings is set before validate runs.
     */
    public EmailFieldValidator() {
        Injection.getInjector().injectMembers(this);
    }

    /*
     * Passes the supplied string into a regex to determine if it is a valid email address.
     */
    public static boolean isValid(String email) {

        // Regex: a local part of 1 to 256 characters, an @, a domain label of up to 65 characters and
        // one or more dot-separated labels of 2 to 26 characters.

        Pattern pattern = Pattern.compile("[a-zа-яA-ZА-Я\u0451\u04010-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zа-яA-ZА-Я\u0451\u04010-9][a-zа-яA-ZА-Я\u0451\u04010-9\\-]{0,64}(\\" +
                ".[a-zа-яA-ZА-Я\u0451\u04010-9][a-zа-яA-ZА-Я\u0451\u04010-9\\-]{1,25})+");
        // The pattern is compiled on every call.
        Matcher matcher = pattern.matcher(email);

        // matches() needs the whole string to fit the pattern, so any extra leading or trailing
        // text fails.
        return matcher.matches();
    }

    @Override
    public boolean validate(Annotation annotation, String target) {
        // An empty value is valid unless the settings mark the email field as REQUIRED.
        if (StringUtils2.isEmpty(target)) {
            return ticketingSettings.getEmailFieldRequired() != EmailField.REQUIRED;
        }
        return isValid(target);
    }
}
