/*
 * Maps three group kinds to the fixed integer codes 0 to 2; findByValue scans values() and returns
 * the matching constant, or null for any other code, such as 3.
 */
package nz.co.garlerex.android.movie.abc.models;

@SuppressWarnings("DefaultFileTemplate")
public enum GroupType {
    Region(0),
    Area(1),
    Attribute(2);

    private int value;

    GroupType(final int value) {
        this.value = value;
    }

    public static GroupType findByValue(final int code) {
        for (final GroupType groupType : GroupType.values()) {
            if (groupType.getValue() == code) {
                return groupType;
            }
        }
        return null;
    }

    public int getValue() {
        return this.value;
    }
}
