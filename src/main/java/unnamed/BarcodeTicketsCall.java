/*
 * Fits Single.defer: each subscription builds the URL afresh and hands it, with the response type,
 * to RestGetCall for a new request.
 */
package unnamed;

import java.util.concurrent.Callable;

import io.reactivex.SingleSource;

import nz.co.garlerex.android.framework.service.responses.GetTicketsForBarcodeResponse;
import nz.co.garlerex.android.movie.abc.service.restdata.IRestDataApi;

import okhttp3.HttpUrl;

/**
 * Asks the REST data API for the tickets of a voucher barcode, at the URL the builder holds when
 * the call runs.
 */
public class BarcodeTicketsCall implements Callable<SingleSource<GetTicketsForBarcodeResponse>> {

    private final IRestDataApi api;
    /**
     * Kept as a builder, not a built URL, so query changes made after construction are still sent.
     */
    private final HttpUrl.Builder urlBuilder;

    public BarcodeTicketsCall(IRestDataApi api, HttpUrl.Builder urlBuilder) {
        this.api = api;
        this.urlBuilder = urlBuilder;
    }

    @Override
    public SingleSource<GetTicketsForBarcodeResponse> call() {
        // RestGetCall gets the URL string and GetTicketsForBarcodeResponse as the type to read;
        // its source is returned as it is.
        return new RestGetCall<>(api, urlBuilder.build().toString(), GetTicketsForBarcodeResponse.class).call();
    }
}
