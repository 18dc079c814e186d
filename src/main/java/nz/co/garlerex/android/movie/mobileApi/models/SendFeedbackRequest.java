/*
 * Exposes both feedback values as public mutable fields, with no checks.
 */
package nz.co.garlerex.android.movie.mobileApi.models;

/**
 * Feedback from the app user: a reply address and the message.
 */
public class SendFeedbackRequest {
    public String emailAddress;
    public String message;
}
