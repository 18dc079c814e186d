/*
 * Picks the first brand whose prefix matches, checking American Express, Discover, JCB, Diners
 * Club, Visa, MasterCard, then UnionPay; only the leading digits are read, so a number can be told
 * while it is still being typed.
 */
package unnamed;

/**
 * Tells a card's brand from the leading digits of its number. The names are the keys of the card
 * entry view's brand icons; "Unknown" when no prefix matches.
 */
public final class CardBrandHelper
{
    private CardBrandHelper()
    {
    }

    /**
     * @param normalize drop spaces and dashes first, as in a formatted or masked number
     */
    public static String brandOf(String number, boolean normalize)
    {
        if (number == null)
        {
            return "Unknown";
        }
        // Without normalize, a formatted value such as "3 4..." fails every prefix and gives
        // Unknown; \s covers all whitespace.
        String digits = normalize ? number.replaceAll("[\\s-]", "") : number;
        if (startsWithAny(digits, "34", "37"))
        {
            return "American Express";
        }
        if (startsWithAny(digits, "60", "64", "65"))
        {
            return "Discover";
        }
        if (startsWithAny(digits, "35"))
        {
            return "JCB";
        }
        if (startsWithAny(digits, "300", "301", "302", "303", "304", "305", "309", "36", "38", "39"))
        {
            return "Diners Club";
        }
        if (startsWithAny(digits, "4"))
        {
            return "Visa";
        }
        // The range holds whole four-digit prefixes: "2221..." and "2720..." match, "2721..."
        // gives Unknown.
        if (startsWithAny(digits, "51", "52", "53", "54", "55") || inRange(digits, 2221, 2720))
        {
            return "MasterCard";
        }
        if (startsWithAny(digits, "62"))
        {
            return "UnionPay";
        }
        return "Unknown";
    }

    private static boolean startsWithAny(String digits, String... prefixes)
    {
        for (String prefix : prefixes)
        {
            if (digits.startsWith(prefix))
            {
                return true;
            }
        }
        return false;
    }

    private static boolean inRange(String digits, int low, int high)
    {
        // Fewer than four leading digits, or a non-digit among them, is no match, so parseInt only
        // sees four digits; an empty number ends as Unknown.
        if (digits.length() < 4 || !digits.substring(0, 4).matches("\\d{4}"))
        {
            return false;
        }
        int prefix = Integer.parseInt(digits.substring(0, 4));
        return prefix >= low && prefix <= high;
    }
}
