/*
 * Every call returns an RxJava Single of the server's reply and takes a request object, except
 * getMember, which takes only a token. Creating, updating and fetching a member take a loyalty
 * token that may be null. getMember and validateLoyaltyMember give the app's LoyaltyModelDomain
 * rather than a raw reply, and the three rating submissions share SubmitRatingResponse.
 */
package nz.co.garlerex.android.movie.abc.service.restloyalty

import io.reactivex.Single
import nz.co.garlerex.android.framework.service.requests.AddMemberActivityRequest
import nz.co.garlerex.android.framework.service.requests.GetExperienceRatingsRequest
import nz.co.garlerex.android.framework.service.requests.GetMemberItemListRequest
import nz.co.garlerex.android.framework.service.requests.GetRatingsRequest
import nz.co.garlerex.android.framework.service.requests.LoyaltyRequest
import nz.co.garlerex.android.framework.service.requests.MarkMessageAsReadRequest
import nz.co.garlerex.android.framework.service.requests.RespondMemberMessageRequest
import nz.co.garlerex.android.framework.service.requests.SubmitExperienceRatingRequest
import nz.co.garlerex.android.framework.service.requests.SubmitFilmRatingRequest
import nz.co.garlerex.android.framework.service.requests.SubmitFilmTrailerRatingRequest
import nz.co.garlerex.android.framework.service.requests.UpdateMemberRequest
import nz.co.garlerex.android.framework.service.requests.ValidateMemberV1Request
import nz.co.garlerex.android.framework.service.requests.VerifyNewMembershipDetailsRequest
import nz.co.garlerex.android.framework.service.responses.AddMemberActivityResponse
import nz.co.garlerex.android.framework.service.responses.GetExperienceRatingsResponse
import nz.co.garlerex.android.framework.service.responses.GetMemberItemListResponse
import nz.co.garlerex.android.framework.service.responses.GetMemberMessageListResponse
import nz.co.garlerex.android.framework.service.responses.GetRatingsResponse
import nz.co.garlerex.android.framework.service.responses.Response
import nz.co.garlerex.android.framework.service.responses.SubmitRatingResponse
import nz.co.garlerex.android.framework.service.responses.VerifyNewMembershipDetailsResponse
import unnamed.LoyaltyModelDomain

/**
 * The server's V1 loyalty (RESTLoyalty.svc) calls.
 */
interface LoyaltyV1Api {
    /**
     * loyaltyToken is nullable here, unlike LoyaltyV2Api.getLoyaltyMember, where it is required.
     */
    fun createLoyaltyMember(request: LoyaltyRequest, loyaltyToken: String?): Single<Response>

    fun getExperienceRatings(request: GetExperienceRatingsRequest): Single<GetExperienceRatingsResponse>

    fun getLoyaltyMemberItems(request: GetMemberItemListRequest): Single<GetMemberItemListResponse>

    /**
     * Takes the same GetMemberItemListRequest as getLoyaltyMemberItems but answers with a message
     * list.
     */
    fun getLoyaltyMemberMessages(request: GetMemberItemListRequest): Single<GetMemberMessageListResponse>

    /**
     * Has no request object; the nullable token is its only input.
     */
    fun getMember(loyaltyToken: String?): Single<LoyaltyModelDomain>

    fun getRatings(request: GetRatingsRequest): Single<GetRatingsResponse>

    /**
     * Answers with the same generic Response as creating and updating a member, not a
     * message-specific type.
     */
    fun markMessageAsRead(request: MarkMessageAsReadRequest): Single<Response>

    /**
     * Like markMessageAsRead, the reply is the generic Response.
     */
    fun replyToLoyaltyMessage(request: RespondMemberMessageRequest): Single<Response>

    /**
     * The experience, film and trailer submissions each take their own request type but share
     * SubmitRatingResponse.
     */
    fun submitExperienceRating(request: SubmitExperienceRatingRequest): Single<SubmitRatingResponse>

    fun submitFilmRating(request: SubmitFilmRatingRequest): Single<SubmitRatingResponse>

    fun submitFilmTrailerRating(request: SubmitFilmTrailerRatingRequest): Single<SubmitRatingResponse>

    fun trackUserActivity(request: AddMemberActivityRequest): Single<AddMemberActivityResponse>

    /**
     * Takes the same nullable token as createLoyaltyMember.
     */
    fun updateLoyaltyMember(request: UpdateMemberRequest, loyaltyToken: String?): Single<Response>

    /**
     * Gives the app's LoyaltyModelDomain, the same type as getMember, rather than a response
     * wrapper.
     */
    fun validateLoyaltyMember(request: ValidateMemberV1Request): Single<LoyaltyModelDomain>

    fun verifyNewLoyaltyMemberDetails(request: VerifyNewMembershipDetailsRequest): Single<VerifyNewMembershipDetailsResponse>
}
