/*
 * Request for experience ratings tied to a loyalty cinema, a transaction number and a session
 * time, limited to the listed rating features.
 */
package nz.co.garlerex.android.framework.service.requests;

import androidx.annotation.NonNull;

import java.util.List;

import org.joda.time.DateTime;
import unnamed.RatingFeature;

/**
 * Experience rating request
 */
public class GetExperienceRatingsRequest extends ClientRequest {

    public Integer LoyaltyCinemaId;
    public Integer CinemaTransactionNumber;
    public DateTime SessionTime;
    public List<RatingFeature> RatingTypes;
    public String UserSessionId;

    /**
     * Both arguments pass straight through as the client class and client id of ClientRequest.
     */
    public GetExperienceRatingsRequest(@NonNull final String cinemaApiEmulationMode, @NonNull final String vistaBuildNumber) {
        super(cinemaApiEmulationMode, vistaBuildNumber);
    }
}
