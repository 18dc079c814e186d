/*
 * Implements IResponse directly rather than extending Response; getResult hands back the
 * ResponseCode field as it is, so it is null when that field was never set.
 */
package nz.co.garlerex.android.framework.service.responses;

import java.util.List;

import nz.co.garlerex.android.movie.mobileApi.models.ResultCode;

import unnamed.ExperienceRating;

/**
 * The member's experience and food ratings of one visit.
 */
public class GetExperienceRatingsResponse implements IResponse {
    public ResultCode ResponseCode;
    public List<ExperienceRating> Ratings;

    @Override
    public ResultCode getResult() {
        return ResponseCode;
    }
}
