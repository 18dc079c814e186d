package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class DateJsonAdapter implements JsonSerializer, JsonDeserializer {
    public DateOfBirthValue parseDate(JsonElement jsonElement) {
        return DateOfBirthValue.parse(jsonElement.getAsString());
    }

    public JsonElement formatDate(DateOfBirthValue dateOfBirthValue) {
        return new JsonPrimitive(DateFormats.DEFAULT_FORMAT.format(dateOfBirthValue));
    }

    @Override // com.google.gson.JsonDeserializer
    public Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        return parseDate(jsonElement);
    }

    @Override // com.google.gson.JsonSerializer
    public JsonElement serialize(Object value, Type type, JsonSerializationContext jsonSerializationContext) {
        return formatDate((DateOfBirthValue) value);
    }
}
