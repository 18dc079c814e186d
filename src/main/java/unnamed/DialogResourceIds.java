/*
 * Holds three integer identifiers, each assigned once in the static initializer.
 */
package unnamed;

public final class DialogResourceIds {
    public static final int calendar;
    public static final int next;
    public static final int previous;

    static {
        calendar = 2131820750;
        next = 2131821478;
        previous = 2131821854;
    }
}
