package unnamed

/**
 * The loyalty settings as the OData service returns them.
 */
data class LoyaltySettingsODataEntity(val DisplayAverageCustomerRatings: Boolean)
