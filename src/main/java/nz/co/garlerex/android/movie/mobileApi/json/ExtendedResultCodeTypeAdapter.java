/*
 * Converts ExtendedResultCode to and from a bare JSON integer, and maps JSON null to Java null
 * both ways. Reads go through ExtendedResultCode.Companion.findByAbbr; writes emit getValue().
 */
package nz.co.garlerex.android.movie.mobileApi.json;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import nz.co.garlerex.android.movie.mobileApi.models.ExtendedResultCode;

public class ExtendedResultCodeTypeAdapter extends TypeAdapter<ExtendedResultCode> {

    @Override
    public ExtendedResultCode read(JsonReader in) throws IOException {
        // Peeking first lets a null token be consumed, so nextInt never sees it.
        switch (in.peek()) {
            case NULL:
                in.nextNull();
                return null;
            default:
                // Every other token goes to nextInt, so a token that is not numeric makes the
                // reader throw.
                return ExtendedResultCode.Companion.findByAbbr(in.nextInt());
        }
    }

    @Override
    public void write(JsonWriter out, ExtendedResultCode value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value.getValue());
        }
    }
}
