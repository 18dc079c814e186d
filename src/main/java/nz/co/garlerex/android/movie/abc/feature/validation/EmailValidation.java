/*
 * Holds an email pattern: a local part of 1 to 256 listed letters, digits and symbols, an at sign,
 * a first domain label of 1 to 65 characters, then one or more dot-separated labels of 2 to 26
 * characters.
 */
package nz.co.garlerex.android.movie.abc.feature.validation;

public class EmailValidation {

    public static final String EMAIL_REGEX  = "" +
            "[a-zA-Zа-яА-Я\u0451\u04010-9\\+\\.\\_\\%\\-\\+]{1,256}" +           // username part
            "\\@" +
            "[a-zA-Zа-яА-Я\u0451\u04010-9][a-zA-Zа-яА-Я\u0451\u04010-9\\-]{0,64}" + // first domain
            "(" +
                "\\." +
                "[a-zA-Zа-яА-Я\u0451\u04010-9][a-zA-Zа-яА-Я\u0451\u04010-9\\-]{1,25}" + // second level domain
            ")+";

}
