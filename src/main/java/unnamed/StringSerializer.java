/*
 * Writes a value as a JSON string through the output style; the constructor ignores its adapter.
 */
package unnamed;

import java.io.IOException;

public class StringSerializer implements JsonValueWriter<String> {
    public StringSerializer(ObjectServiceMergeAdapter adapter) { }

    @Override
    public void write(Object value, Appendable writer, JsonOutputStyle context) throws IOException {
        context.writeString(writer, (String) value);
    }
}
