/*
 * Gson adapter that converts Joda DateTime values to and from JSON strings. Deserializing reads
 * the element as a string and parses it with DateTime.parse, while serializing formats it with
 * DateFormats.E.
 */
package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.joda.time.DateTime;

public class DateJsonAdapter implements JsonSerializer, JsonDeserializer {
    public DateTime parseDate(JsonElement jsonElement) {
        return DateTime.parse(jsonElement.getAsString());
    }

    public JsonElement formatDate(DateTime dateOfBirthValue) {
        return new JsonPrimitive(dateOfBirthValue.toString(DateFormats.E));
    }

    @Override // com.google.gson.JsonDeserializer
    public Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        return parseDate(jsonElement);
    }

    @Override // com.google.gson.JsonSerializer
    public JsonElement serialize(Object value, Type type, JsonSerializationContext jsonSerializationContext) {
        // Any value that is not a DateTime throws ClassCastException at this cast.
        return formatDate((DateTime) value);
    }
}
