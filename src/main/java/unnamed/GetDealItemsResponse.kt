/*
 * Models a deal items response whose equality and hash compare the deal groups array by content
 * rather than by reference, on top of the parent's own checks.
 */
package unnamed

import java.util.Arrays

import nz.co.garlerex.android.framework.service.responses.Response

data class GetDealItemsResponse(var DealDefinitionId:String?, var DealGroups:Array<DealGroup>?) : Response() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as GetDealItemsResponse

        if (DealDefinitionId != other.DealDefinitionId) return false
        // Arrays.equals counts two null arrays as equal and otherwise compares elements pairwise.
        if (!Arrays.equals(DealGroups, other.DealGroups)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (DealDefinitionId?.hashCode() ?: 0)
        result = 31 * result + (DealGroups?.contentHashCode() ?: 0)
        return result
    }
}
