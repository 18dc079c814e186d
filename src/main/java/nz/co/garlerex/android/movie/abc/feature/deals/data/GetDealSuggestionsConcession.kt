/*
 * A request model for a concession with all-nullable mutable fields, which can nest alternate
 * child items of the same type. toApiModel converts the whole tree recursively into ApiConcession.
 * equals and hashCode are overridden because a data class compares array properties by reference,
 * while here the arrays are compared by content.
 */
package nz.co.garlerex.android.movie.abc.feature.deals.data

import unnamed.ApiConcession

/**
 * Nullable request model for a concession, converted into [unnamed.ApiConcession] by [toApiModel].
 */
data class GetDealSuggestionsConcession(
      var itemId: String? = null,
      var quantity: Int? = null,
      var parentSaleItemId: String? = null,
      var childAlternateItems: Array<GetDealSuggestionsConcession>? = null) {

      /**
       * A null child array becomes an empty array, and each child converts its own children in
       * turn.
       */
      fun toApiModel(): ApiConcession {
            return ApiConcession(itemId = itemId, quantity = quantity, parentSaleItemId = parentSaleItemId,
                  childAlternateItems = childAlternateItems.orEmpty().map { it.toApiModel() }.toTypedArray())
      }

      override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as GetDealSuggestionsConcession

            if (itemId != other.itemId) return false
            if (quantity != other.quantity) return false
            if (parentSaleItemId != other.parentSaleItemId) return false
            // contentEquals treats two null arrays as equal and compares elements with this
            // overridden equals, so nested children compare by content too.
            if (!childAlternateItems.contentEquals(other.childAlternateItems)) return false

            return true
      }

      override fun hashCode(): Int {
            var result = itemId?.hashCode() ?: 0
            // A null quantity hashes as 0, matching equals.
            result = 31 * result + (quantity ?: 0)
            result = 31 * result + (parentSaleItemId?.hashCode() ?: 0)
            result = 31 * result + (childAlternateItems?.contentHashCode() ?: 0)
            return result
      }
}
