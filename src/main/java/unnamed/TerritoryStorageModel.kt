package unnamed

/**
 * A territory as stored on the device.
 */
data class TerritoryStorageModel(val id: String, val name: String)
