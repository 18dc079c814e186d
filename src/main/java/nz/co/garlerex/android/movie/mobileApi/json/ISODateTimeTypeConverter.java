/*
 * Reads and writes Joda DateTime values as JSON strings. Deserialization first tries
 * DateTime.parse. When that throws, the text is parsed again as a LocalDateTime. If that local
 * time falls in a gap of the default zone, it is moved forward by the zone's offset change across
 * the two surrounding days; any other local time gives null.
 */
package nz.co.garlerex.android.movie.mobileApi.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import unnamed.DateFormats;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDateTime;

public class ISODateTimeTypeConverter implements JsonSerializer<DateTime>, JsonDeserializer<DateTime> {

    /**
     * Finds the offset change by looking up the zone offset one day before and one day after the
     * given local time. For +12:00 before and +13:00 after, it returns 3,600,000 ms; with no
     * transition in that window it returns 0.
     */
    private int getDSTOffsetMilliSeconds(LocalDateTime local, DateTimeZone dateTimeZone) {
        final LocalDateTime local_minusOneDay = local.minusDays(1);
        final long millis_at_local_minusOneDay = local_minusOneDay.toDateTime().getMillis();
        final int offset_at_local_minusOneDay = dateTimeZone.getOffsetFromLocal(millis_at_local_minusOneDay);

        final LocalDateTime local_plusOneDay = local.plusDays(1);
        final long millis_at_local_plusOneDay = local_plusOneDay.toDateTime().getMillis();
        final int offset_at_local_plusOneDay = dateTimeZone.getOffsetFromLocal(millis_at_local_plusOneDay);

        final int dstOffset = offset_at_local_plusOneDay - offset_at_local_minusOneDay;
        return dstOffset;
    }

    @Override
    public DateTime deserialize(JsonElement element, Type type, JsonDeserializationContext jsonDeserializationContext) {
        try {
            return DateTime.parse(element.getAsString());
        } catch (Exception exception) {
            // The value may fall into a daylight-saving gap; shift it past the gap
            LocalDateTime local = LocalDateTime.parse(element.getAsString());
            DateTimeZone dateTimeZone = DateTimeZone.getDefault();
            // If LocalDateTime.parse itself throws, that exception leaves this method; a local
            // time that parses but lies outside any gap gives null.
            if (!dateTimeZone.isLocalDateTimeGap(local)) {
                return null;
            }
            // Example: 02:30 in a zone that jumps from 02:00 to 03:00 is shifted by one hour to
            // 03:30 before conversion.
            return local.plusMillis(getDSTOffsetMilliSeconds(local, dateTimeZone)).toDateTime();
        }
    }

    @Override
    public JsonElement serialize(DateTime dateOfBirthValue, Type type, JsonSerializationContext jsonSerializationContext) {
        return new JsonPrimitive(dateOfBirthValue.toString(DateFormats.E));
    }
}
