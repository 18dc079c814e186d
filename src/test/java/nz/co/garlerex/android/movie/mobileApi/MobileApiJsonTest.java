/*
 * Parses literal server JSON with the shared Json helper and checks how each model maps it: result
 * and extended codes, seat info and barcode read from print streams, loyalty subscription status,
 * and the V2 loyalty member turned into the domain model and back to the V1 entity. It also checks
 * date-time text with its offset. Each test builds its input inline, so a change to a model's
 * field names or mapping shows up here as a failed parse or assertion.
 */
package nz.co.garlerex.android.movie.mobileApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;

import nz.co.garlerex.android.framework.service.responses.OrderDetailsResponse;
import nz.co.garlerex.android.framework.service.responses.loyalty.LoyaltyModelV2Response;
import nz.co.garlerex.android.movie.mobileApi.json.Json;
import nz.co.garlerex.android.movie.mobileApi.models.ExtendedResultCode;
import nz.co.garlerex.android.movie.mobileApi.models.ResultCode;
import nz.co.garlerex.android.movie.mobileApi.models.loyalty.LoyaltyMemberSubscriptionStatus;
import nz.co.garlerex.android.movie.mobileApi.models.loyalty.LoyaltyMemberSubscriptionsV2Response;
import nz.co.garlerex.android.movie.mobileApi.models.loyalty.LoyaltyToken;
import unnamed.LoyaltyMember;
import unnamed.LoyaltyModelDomain;

/**
 * Server replies read through the app's shared Gson (Json) into the API models.
 */
public class MobileApiJsonTest {

    /**
     * A single print stream whose text holds two name=value lines. The \\n in the Java literal
     * keeps the backslash, so the JSON carries an escaped newline between the lines.
     */
    private static final String PRINT_STREAMS =
            "\"PrintStreams\":[{\"PrintStream\":\"txtSeatInfo=Row A, Seat 4\\nbcdBooking=WXYZ1\"}]";

    @Test
    public void orderDetailsReadCodesSeatsAndBarcode() {
        OrderDetailsResponse response = Json.parse(
                "{\"Result\":0,\"ExtendedResultCode\":12," + PRINT_STREAMS + "}", OrderDetailsResponse.class);

        assertEquals(ResultCode.OK, response.getResult());
        assertEquals(ExtendedResultCode.PaymentDeclined, response.ExtendedResultCode);
        // getSeatInfo is expected to pick the txtSeatInfo value out of the stream and stop at the
        // newline that comes before bcdBooking.
        assertEquals("Row A, Seat 4", OrderDetailsResponse.getSeatInfo(response.getPrintStreams()));
        // Without a booking id among the identifiers, the barcode comes from the print stream.
        assertEquals("WXYZ1", response.getBarcode());

        OrderDetailsResponse withBookingId = Json.parse(
                "{\"Result\":0,\"OrderIdentifiers\":{\"VistaBookingId\":\"B42\"}," + PRINT_STREAMS + "}",
                OrderDetailsResponse.class);
        // When the order identifiers carry a booking id, that id is the barcode in place of the
        // print stream's WXYZ1.
        assertEquals("B42", withBookingId.getBarcode());
    }

    @Test
    public void unknownResultCodeReadsAsUndefined() {
        // A result number outside the known codes is expected to map to Undefined instead of
        // failing the parse. With no PrintStreams at all, the seat info is an empty string and the
        // barcode is null.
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

    @Test
    public void loyaltyMemberV2MapsToDomainAndBackToV1() {
        LoyaltyModelDomain model = Json.parse("{\"result\":0,\"loyaltySessionToken\":\"S1\",\"loyaltyMember\":{"
                + "\"memberId\":\"M1\",\"dateOfBirth\":\"1799-06-01T00:00:00.000Z\","
                + "\"balanceList\":[{\"balanceTypeID\":\"7\",\"name\":\"Points\",\"pointsRemaining\":120.5,\"isDefault\":true}],"
                + "\"expiryPointsList\":[{\"pointsExpiring\":20,\"expireOn\":\"2030-01-31T00:00:00.000Z\",\"balanceTypeId\":7}],"
                + "\"pushNotificationSubscription\":{\"pushToken\":\"tok\",\"platform\":\"Apple\"}}}",
                LoyaltyModelV2Response.class).toDomain();

        assertEquals(ResultCode.OK, model.getResult());
        assertEquals("S1", model.getLoyaltySessionToken());
        LoyaltyMember member = model.getLoyaltyMember();
        // A birth date before 1800 counts as not set.
        assertNull(member.getDateOfBirth());
        // A delta of 0.0 demands exact equality, which holds because 120.5 and 20 are exact in
        // binary floating point.
        assertEquals(120.5, member.findBalance("7").balance, 0.0);
        assertEquals(20.0, member.getExpiryPointsList().get(0).points, 0.0);
        assertEquals("tok", member.getPushNotificationSubscription().getPushToken());

        // Back to the V1 entity that member requests carry.
        assertEquals(120.5, member.toEntity().getBalanceList().get(0).getPointsRemaining(), 0.0);
        assertEquals("M1", member.toEntity().getMemberId());
    }

    @Test
    public void datesTravelWithTheirOffsetAndSkipDaylightSavingGaps() {
        DateTimeZone auckland = DateTimeZone.forID("Pacific/Auckland");
        DateTimeZone before = DateTimeZone.getDefault();
        // A date without an offset, as in the second parse below, is read in the default Joda
        // zone. The test therefore sets the default to Auckland and restores the previous zone in
        // finally, so later tests in the same JVM keep their zone.
        DateTimeZone.setDefault(auckland);
        try {
            String json = Json.serialize(new LoyaltyToken("a", "Bearer", new DateTime(2024, 5, 1, 19, 30, auckland), "r"));
            // On 1 May Auckland is on standard time, twelve hours ahead of UTC, so the written
            // text keeps the local wall time with +12:00. The JSON is passed as the failure
            // message, so a mismatch shows what was actually written.
            assertTrue(json, json.contains("\"2024-05-01T19:30:00.000+12:00\""));
            // Comparing millis rather than DateTime objects lets the parsed value carry a
            // different zone object, as long as it names the same instant.
            assertEquals(new DateTime(2024, 5, 1, 19, 30, auckland).getMillis(),
                    Json.parse(json, LoyaltyToken.class).getExpiryDate().getMillis());

            // 02:30 on the night clocks go forward does not exist there; it is read as 03:30.
            DateTime inGap = Json.parse("{\"expiryDate\":\"2021-09-26T02:30:00\"}", LoyaltyToken.class).getExpiryDate();
            assertEquals(new DateTime(2021, 9, 26, 3, 30, auckland).getMillis(), inGap.getMillis());
        } finally {
            DateTimeZone.setDefault(before);
        }
    }
}
