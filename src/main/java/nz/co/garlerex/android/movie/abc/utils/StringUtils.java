package nz.co.garlerex.android.movie.abc.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Small string helpers: it finds the text inside the first curly-brace pair, and joins strings
 * with a separator or a space.
 */
public class StringUtils
{
    /**
     * Captures everything between a "{" and the next "}"; nested braces are not handled.
     */
    private static String regex = "\\{([^}]*)\\}";
    
    public static String findStringInCurlyBrackets(@NonNull final String source)
    {
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(source);
        String match = null;
        // Only the first pair counts. For example, "Hi {name} at {time}" gives "name", "{}" gives
        // "", and no braces gives null.
        if (matcher.find()) {
            match = matcher.group(1);
        }
        return match;
    }
    
    public static String join(@NonNull final String seperator, final String... strings)
    {
        final StringBuilder sb = new StringBuilder();
        
        for (final String s : strings) {
            // The separator depends on the text built so far, so leading empty strings produce
            // none. For example, join(",", "", "a") is "a", while join(",", "a", "", "b") is
            // "a,,b".
            if (sb.length() > 0) {
                sb.append(seperator);
            }
            
            sb.append(s);
        }
        
        return sb.toString();
    }
    
    public static String joinNullableStrings(@Nullable String string1, @Nullable String string2)
    {
        StringBuilder sb = new StringBuilder();
        
        if (string1 != null) {
            sb.append(string1);
        }
        
        if (string2 != null) {
            sb.append(' ');
            sb.append(string2);
        }
        
        // The trim removes the leading space when string1 is null or empty. For example, (null,
        // "b") gives "b", and (" a", null) gives "a".
        return sb.toString().trim();
    }
    
}
