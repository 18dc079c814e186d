/*
 * Gson adapter that writes a ResultCode to JSON as the int from getValue and reads one back
 * through ResultCode.findByAbbr. JSON null maps to Java null in both directions.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import nz.co.garlerex.android.movie.mobileApi.models.ResultCode;

public class ResultCodeAdapter extends TypeAdapter {

  @Override
  public Object read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      // nextNull consumes the null token so the reader moves past it.
      in.nextNull();
      return null;
    }

    return ResultCode.findByAbbr(in.nextInt());
  }

  @Override
  public void write(JsonWriter out, Object o) throws IOException {
    ResultCode value = (ResultCode) o;
    if (value == null) {
      out.nullValue();
    } else {
      out.value(value.getValue());
    }
  }
}
