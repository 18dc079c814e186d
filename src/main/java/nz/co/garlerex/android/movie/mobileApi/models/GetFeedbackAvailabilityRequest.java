package nz.co.garlerex.android.movie.mobileApi.models;

/**
 * Asks whether feedback can be sent; the request carries no parameters.
 */
public class GetFeedbackAvailabilityRequest {
}
