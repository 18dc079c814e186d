/*
 * Builds one shared Gson with the app's adapters for DateTime, ExtendedResultCode and ResultCode,
 * and offers thin parse and serialize helpers over it.
 */
package nz.co.garlerex.android.movie.mobileApi.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import nz.co.garlerex.android.movie.mobileApi.models.ExtendedResultCode;
import nz.co.garlerex.android.movie.mobileApi.models.ResultCode;

import org.joda.time.DateTime;

import unnamed.ResultCodeAdapter;

public class Json {

    /**
     * Created once during class initialization; a Gson instance can be shared across threads.
     */
    public static final Gson gson = createGsonBuilder();

    private static Gson createGsonBuilder() {
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(DateTime.class, new ISODateTimeTypeConverter());
        builder.registerTypeAdapter(ExtendedResultCode.class, new ExtendedResultCodeTypeAdapter());
        builder.registerTypeAdapter(ResultCode.class, new ResultCodeAdapter());
        // Maps whose keys serialize to JSON objects or arrays are written as arrays of key-value
        // pairs instead of using each key's toString.
        builder.enableComplexMapKeySerialization();
        return builder.create();
    }

    public static <T> T parse(String s, Class<T> clazz) {
        return gson.fromJson(s, clazz);
    }

    public static String serialize(Object o) {
        return gson.toJson(o);
    }
}
