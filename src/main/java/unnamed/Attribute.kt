package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A session attribute of the OData "Attributes" entity set. types is a "|"-separated list such as
 * "CELL|SESSION"; excluded attributes are not offered in the filter.
 */
class Attribute(
    @SerializedName("ID") val id: String? = null,
    shortName: String? = null,
    description: String? = null,
    @SerializedName("Types") val types: String? = null,
    @SerializedName("Excluded") val excluded: Boolean = false,
    @SerializedName("DisplayPriority") val displayPriority: Int? = null,
    @SerializedName("Message") val message: String? = null,
    @SerializedName("SalesChannels") val salesChannels: String? = null,
    @SerializedName("IsPromoted") val isPromoted: Boolean = false
) : AttributeStorageModel(shortName, description)
