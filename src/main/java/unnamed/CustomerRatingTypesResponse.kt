package unnamed

/**
 * The customer rating types the settings service returns, under "value".
 */
data class CustomerRatingTypesResponse(val value: List<CustomerRatingType>)
