/*
 * Represents a three-part version number, each part limited to 0..255, with ordering and equality
 * done through one packed int; the two-argument constructor sets patch to zero.
 */
package unnamed

class Version(
    val major: Int,
    val minor: Int,
    val patch: Int,
) : Comparable<Version> {

    // Components packed into one int so that ordering and equality are plain int operations
    private val packedValue: Int = major.shl(16).plus(minor.shl(8)).plus(patch)

    init {
        // Keeping each part within 8 bits stops the parts from overlapping when packed. For
        // example, 1.5.30 packs to 65536 + 1280 + 30 = 66846. The range also keeps the subtraction
        // in compareTo from overflowing.
        if (major !in 0..255 || minor !in 0..255 || patch !in 0..255)
            throw IllegalArgumentException("Version components are out of range: $major.$minor.$patch")
    }

    constructor(
        major: Int,
        minor: Int,
    ) : this(major, minor, 0)

    override fun compareTo(
        other: Version,
    ): Int = this.packedValue.minus(other.packedValue)

    override fun equals(
        other: Any?,
    ): Boolean = this === other || other is Version && this.packedValue == other.packedValue

    override fun hashCode(): Int = packedValue

    override fun toString(): String = "$major.$minor.$patch"

    companion object {
        val DEFAULT = Version(1, 5, 30)
    }
}
