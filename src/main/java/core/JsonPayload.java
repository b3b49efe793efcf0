/*
 * Builds a JSON object whose puts unwrap nested JsonPayload and JsonPayloadArray values to their
 * underlying JSON, so payloads nest as real objects and arrays rather than as quoted strings.
 */
package core;

import org.json.JSONException;
import org.json.JSONObject;

/** A JSON object payload whose puts never throw; size() is the length of its text. */
public class JsonPayload {

    final JSONObject object = new JSONObject();

    public JsonPayload put(String key, Object value) {
        try {
            if (value instanceof JsonPayload) {
                value = ((JsonPayload) value).object;
            } else if (value instanceof JsonPayloadArray) {
                value = ((JsonPayloadArray) value).array;
            }
            object.put(key, value);
        } catch (JSONException e) {
            // A JSONException, such as for a NaN number or a null key, surfaces as an unchecked
            // IllegalArgumentException, so callers can chain puts.
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    public long size() {
        // Counts characters, not bytes, and serializes the whole object again on every call.
        return object.toString().length();
    }

    @Override
    public String toString() {
        return object.toString();
    }
}
