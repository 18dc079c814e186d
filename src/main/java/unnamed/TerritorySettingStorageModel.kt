/*
 * Pairs a non-null id with a settings value, both strings.
 */
package unnamed

data class TerritorySettingStorageModel (
    val id : String,
    val settings : String
)
