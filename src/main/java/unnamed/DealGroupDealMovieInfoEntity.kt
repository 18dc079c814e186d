/*
 * Describes a movie in a deal group: its Id, Name, HoCode and Hopk strings and an array of
 * sessions, with value equality over all five fields.
 */
package unnamed

import java.util.Arrays

data class DealGroupDealMovieInfoEntity(
        val Id: String?,
        val Name: String?,
        val HoCode: String?,
        val Hopk: String?,
        val Sessions: Array<SessionEntity2>?
) {
    // Sessions are compared and hashed by content.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requiring the exact same class means a subclass instance never equals this one.
        if (javaClass != other?.javaClass) return false

        other as DealGroupDealMovieInfoEntity

        if (Id != other.Id) return false
        if (Name != other.Name) return false
        if (HoCode != other.HoCode) return false
        if (Hopk != other.Hopk) return false
        // Two null arrays count as equal, but a null array and a non-null array do not.
        if (!Arrays.equals(Sessions, other.Sessions)) return false

        return true
    }

    override fun hashCode(): Int {
        // Each field's hash, or 0 when the field is null, is folded in as 31 * result + hash, so
        // the order of the fields changes the result.
        var result = Id?.hashCode() ?: 0
        result = 31 * result + (Name?.hashCode() ?: 0)
        result = 31 * result + (HoCode?.hashCode() ?: 0)
        result = 31 * result + (Hopk?.hashCode() ?: 0)
        result = 31 * result + (Sessions?.let { Arrays.hashCode(it) } ?: 0)
        return result
    }
}
