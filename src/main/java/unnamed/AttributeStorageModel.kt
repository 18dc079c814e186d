package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A session attribute (an experience such as "3D") as the experience filter lists it. The list's
 * "All" row is one of these with isAllOption set; it never comes from the server.
 */
open class AttributeStorageModel(
    @SerializedName("ShortName") val shortName: String? = null,
    @SerializedName("Description") val description: String? = null,
    @Transient val isAllOption: Boolean = false
)
