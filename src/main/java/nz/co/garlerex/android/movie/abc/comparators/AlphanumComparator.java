/*
 * Splits both strings into runs of digits or non-digits and compares them run by run. Digit runs
 * are compared as BigInteger and other runs ignoring case, with case-sensitive compareTo as the
 * final tie-break.
 */
package nz.co.garlerex.android.movie.abc.comparators;

import java.math.BigInteger;
import java.util.Comparator;

/**
 * Orders text so that runs of digits compare as numbers: "A2" before "A10", "9" before "10".
 * Other runs compare as text, ignoring case; only text that is otherwise equal is ordered by case.
 * Null comes first.
 */
public class AlphanumComparator implements Comparator<String> {

    @Override
    public int compare(String lhs, String rhs) {
        if (lhs == null || rhs == null) {
            // Two nulls are equal, and a null sorts before any string.
            return lhs == null ? (rhs == null ? 0 : -1) : 1;
        }
        int result = compareIgnoringCase(lhs, rhs);
        // Only strings equal when case is ignored reach compareTo: "a1" against "A1" gives a
        // positive result, because 'A' (65) sorts before 'a' (97).
        return result != 0 ? result : lhs.compareTo(rhs);
    }

    private static int compareIgnoringCase(String lhs, String rhs) {
        int i = 0;
        int j = 0;
        while (i < lhs.length() && j < rhs.length()) {
            String left = chunk(lhs, i);
            String right = chunk(rhs, j);
            i += left.length();
            j += right.length();
            // BigInteger compares digit runs of any length without overflow, and leading zeros do
            // not count: "007" equals "7" here, and compareTo later puts "007" first.
            int result = Character.isDigit(left.charAt(0)) && Character.isDigit(right.charAt(0))
                    ? new BigInteger(left).compareTo(new BigInteger(right))
                    : left.compareToIgnoreCase(right);
            if (result != 0) {
                return result;
            }
        }
        // Once either string runs out, the shorter remainder wins: "A" against "A1" leaves 0
        // against 1 characters, so "A" comes first.
        return Integer.compare(lhs.length() - i, rhs.length() - j);
    }

    /** The run of digits, or of other characters, that starts at {@code start}. */
    private static String chunk(String text, int start) {
        boolean digits = Character.isDigit(text.charAt(start));
        int end = start + 1;
        // The run keeps growing while each character is of the same kind, digit or not, as the
        // first one; "AB12C" splits into "AB", "12" and "C".
        while (end < text.length() && Character.isDigit(text.charAt(end)) == digits) {
            end++;
        }
        return text.substring(start, end);
    }
}
