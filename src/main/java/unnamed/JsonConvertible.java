package unnamed;

import androidx.annotation.NonNull;

import org.json.JSONObject;

/**
 * An object that can be represented as JSON.
 */
public abstract class JsonConvertible {

    /**
     * @return a JSON representation of this object
     */
    @NonNull
    public abstract JSONObject toJson();

    @Override
    public String toString() {
        return toJson().toString();
    }
}
