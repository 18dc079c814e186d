/*
 * Value pair of two strings whose equality and hash both use both fields, with two null fields
 * counting as equal.
 */
package unnamed;

public class CodeKeyPair {
    public String HoCode;
    public String Hopk;

    public CodeKeyPair() {
        this.HoCode = null;
        this.Hopk = null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CodeKeyPair codeKeyPair = (CodeKeyPair) o;
        if (HoCode != null ? !HoCode.equals(codeKeyPair.HoCode) : codeKeyPair.HoCode != null) return false;
        return Hopk != null ? Hopk.equals(codeKeyPair.Hopk) : codeKeyPair.Hopk == null;
    }

    @Override
    public int hashCode() {
        // A null field counts as 0, so a pair of two nulls hashes to 0; both fields are public, so
        // changing one while the pair is a hash key breaks lookups.
        int result = HoCode != null ? HoCode.hashCode() : 0;
        result = 31 * result + (Hopk != null ? Hopk.hashCode() : 0);
        return result;
    }

    public CodeKeyPair(String hoCode, String hopk) {
        this.HoCode = hoCode;
        this.Hopk = hopk;
    }
}
