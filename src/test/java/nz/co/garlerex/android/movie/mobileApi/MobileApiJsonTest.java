package nz.co.garlerex.android.movie.mobileApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import nz.co.garlerex.android.framework.service.responses.OrderDetailsResponse;
import nz.co.garlerex.android.movie.mobileApi.json.Json;
import nz.co.garlerex.android.movie.mobileApi.models.ExtendedResultCode;
import nz.co.garlerex.android.movie.mobileApi.models.ResultCode;
import nz.co.garlerex.android.movie.mobileApi.models.loyalty.LoyaltyMemberSubscriptionStatus;
import nz.co.garlerex.android.movie.mobileApi.models.loyalty.LoyaltyMemberSubscriptionsV2Response;

/**
 * Server replies read through the app's shared Gson (Json) into the API models.
 */
public class MobileApiJsonTest {

    private static final String PRINT_STREAMS =
            "\"PrintStreams\":[{\"PrintStream\":\"txtSeatInfo=Row A, Seat 4\\nbcdBooking=WXYZ1\"}]";

    @Test
    public void orderDetailsReadCodesSeatsAndBarcode() {
        OrderDetailsResponse response = Json.parse(
                "{\"Result\":0,\"ExtendedResultCode\":12," + PRINT_STREAMS + "}", OrderDetailsResponse.class);

        assertEquals(ResultCode.OK, response.getResult());
        assertEquals(ExtendedResultCode.PaymentDeclined, response.ExtendedResultCode);
        assertEquals("Row A, Seat 4", OrderDetailsResponse.getSeatInfo(response.getPrintStreams()));
        // Without a booking id among the identifiers, the barcode comes from the print stream.
        assertEquals("WXYZ1", response.getBarcode());

        OrderDetailsResponse withBookingId = Json.parse(
                "{\"Result\":0,\"OrderIdentifiers\":{\"VistaBookingId\":\"B42\"}," + PRINT_STREAMS + "}",
                OrderDetailsResponse.class);
        assertEquals("B42", withBookingId.getBarcode());
    }

    @Test
    public void unknownResultCodeReadsAsUndefined() {
        OrderDetailsResponse response = Json.parse("{\"Result\":4242}", OrderDetailsResponse.class);

        assertEquals(ResultCode.Undefined, response.getResult());
        assertEquals("", OrderDetailsResponse.getSeatInfo(response.getPrintStreams()));
        assertNull(response.getBarcode());
    }

    @Test
    public void subscriptionWithUnknownStatusIsDropped() {
        LoyaltyMemberSubscriptionsV2Response frozen = Json.parse(
                "{\"current\":{\"subscriptionId\":5,\"status\":1}}", LoyaltyMemberSubscriptionsV2Response.class);
        assertEquals(LoyaltyMemberSubscriptionStatus.Frozen, frozen.toDomain().getCurrent().getStatus());
        assertEquals(5, frozen.toDomain().getCurrent().getSubscriptionId());

        LoyaltyMemberSubscriptionsV2Response unknown = Json.parse(
                "{\"current\":{\"subscriptionId\":5,\"status\":7}}", LoyaltyMemberSubscriptionsV2Response.class);
        assertNull(unknown.toDomain());
    }
}
