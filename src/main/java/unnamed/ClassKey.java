/*
 * Value key pairing a class with a boolean, fit for hash maps because equals and hashCode both use
 * exactly these two fields.
 */
package unnamed;

public class ClassKey {
    public final boolean flag;
    public final Class<?> type;

    public ClassKey(Class cls, boolean z, ClassKeyMarker marker) {
        this.type = cls;
        this.flag = z;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ClassKey) {
            ClassKey classKey = (ClassKey) obj;
            if (classKey.type.equals(this.type) && classKey.flag == this.flag) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Wraps on int overflow, and the Boolean hash (1231 for true, 1237 for false) makes one
        // class hash differently per flag.
        return (this.type.hashCode() ^ 0xf4243) * 1000003 ^ Boolean.valueOf(this.flag).hashCode();
    }
}
