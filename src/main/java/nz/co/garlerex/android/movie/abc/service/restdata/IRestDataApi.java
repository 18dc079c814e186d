/*
 * Mixes two async styles: the generic get returns a jdeferred Promise that fails with a
 * VolleyError and reports progress as a String, while the seat plan and ticket calls return RxJava
 * Singles.
 */
package nz.co.garlerex.android.movie.abc.service.restdata;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.VolleyError;

import io.reactivex.Single;

import nz.co.garlerex.android.framework.service.responses.GetTicketsForBarcodeResponse;
import nz.co.garlerex.android.framework.service.responses.GetTicketsForSessionResponse;
import nz.co.garlerex.android.framework.service.responses.IResponse;
import nz.co.garlerex.android.framework.service.responses.SeatPlanResponse;
import nz.co.garlerex.android.movie.abc.service.restdata.params.GetTicketsForBarcodeParams;
import nz.co.garlerex.android.movie.mobileApi.models.GetTicketsRequest;

import org.jdeferred.Promise;

/**
 * The server's REST data (RESTData.svc) calls: seat plans and tickets.
 */
public interface IRestDataApi {

    <TResponse extends IResponse> Promise<TResponse, VolleyError, String> get(String requestUrl, Class<TResponse> clazz);

    /**
     * userSessionId is annotated nullable, so a seat plan can be requested without one; cinemaId
     * and sessionId carry no annotation.
     */
    Single<SeatPlanResponse> getSeatPlanLayout(String cinemaId, String sessionId, @Nullable String userSessionId);

    /**
     * The returned Single is annotated non-null, and so is the request.
     */
    @NonNull
    Single<GetTicketsForSessionResponse> getTicketsForSession(@NonNull GetTicketsRequest request);

    Single<GetTicketsForBarcodeResponse> getTicketsForBarcode(GetTicketsForBarcodeParams params);
}
