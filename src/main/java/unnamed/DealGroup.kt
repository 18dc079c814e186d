/*
 * Holds one deal group: its id, description, acceptance criteria, components and arrays of
 * matching movies and concessions. equals, hashCode and toString are written by hand so the two
 * array properties are handled by content rather than by reference, while every other property
 * relies on its own equals and hashCode.
 */
package unnamed

import nz.co.garlerex.android.movie.mobileApi.models.ConcessionTabEntity

data class DealGroup(var Id: Int?,
                     var DealGroupDescription: String?,
                     var AcceptanceCriteria: DealAcceptanceCriteria?,
                     var Components: DealGroupDealComponentsEntity?,
                     var MatchingMovies: Array<DealGroupDealMovieInfoEntity>?,
                     var MatchingConcessions: Array<ConcessionTabEntity>?
) {

    /**
     * Two groups are equal only when both are DealGroup and every property matches, arrays element
     * by element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DealGroup
        if (Id != other.Id) return false
        if (DealGroupDescription != other.DealGroupDescription) return false
        if (AcceptanceCriteria != other.AcceptanceCriteria) return false
        if (Components != other.Components) return false
        // contentEquals counts two null arrays as equal and compares elements one level deep with
        // equals, where plain array equality would compare references.
        if (!MatchingMovies.contentEquals(other.MatchingMovies)) return false
        if (!MatchingConcessions.contentEquals(other.MatchingConcessions)) return false

        return true
    }

    override fun hashCode(): Int {
        // Each property folds in as result times 31 plus its hash, nulls as 0; with Id 5 and all
        // else null the result is 5 × 31^5 = 143145755.
        var result = Id ?: 0
        result = 31 * result + (DealGroupDescription?.hashCode() ?: 0)
        result = 31 * result + (AcceptanceCriteria?.hashCode() ?: 0)
        result = 31 * result + (Components?.hashCode() ?: 0)
        result = 31 * result + (MatchingMovies?.contentHashCode() ?: 0)
        result = 31 * result + (MatchingConcessions?.contentHashCode() ?: 0)
        return result
    }

    override fun toString(): String = "DealGroupEntity(" +
            "Id=$Id, " +
            "DealGroupDescription=$DealGroupDescription, " +
            "AcceptanceCriteria=$AcceptanceCriteria, " +
            "Components=$Components, " +
            "MatchingMovies=${MatchingMovies.contentToString()}, " +
            "MatchingConcessions=${MatchingConcessions.contentToString()}" +
            ")"
}
