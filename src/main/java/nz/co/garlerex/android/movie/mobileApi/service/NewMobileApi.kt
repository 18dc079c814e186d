/*
 * Declares the mobile API calls as Rx Singles, each of which delivers either one result or one
 * error.
 */
package nz.co.garlerex.android.movie.mobileApi.service

import io.reactivex.Single
import nz.co.garlerex.android.movie.mobileApi.models.AppLaunchDataRequest
import nz.co.garlerex.android.movie.mobileApi.models.AppLaunchDataResponse
import nz.co.garlerex.android.movie.mobileApi.models.GetCinemasRequest
import nz.co.garlerex.android.movie.mobileApi.models.MobileCinema
import nz.co.garlerex.android.movie.mobileApi.models.featuremanager.FeatureResponseEntity
import nz.co.garlerex.android.movie.mobileApi.models.loyalty.AuthenticateLoyaltyModel
import nz.co.garlerex.android.movie.mobileApi.models.loyalty.AuthenticateLoyaltyRequest

/**
 * The mobile API calls answered as Rx Singles.
 */
interface NewMobileApi {
    /**
     * Answers with the app's AuthenticateLoyaltyModel rather than the raw
     * AuthenticateLoyaltyResponse; loyaltySessionToken may be null.
     */
    fun authenticate(request: AuthenticateLoyaltyRequest, loyaltySessionToken: String?): Single<AuthenticateLoyaltyModel>

    fun getAppLaunchData(request: AppLaunchDataRequest): Single<AppLaunchDataResponse>

    fun getCinemas(request: GetCinemasRequest): Single<List<MobileCinema>>

    /**
     * The only call here that takes no request object.
     */
    fun getFeatures(): Single<FeatureResponseEntity>
}
