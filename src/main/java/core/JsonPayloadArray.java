/*
 * Collects JsonPayload objects into one JSON array, appending each payload's underlying object so
 * that it serializes nested and not as a string.
 */
package core;

import org.json.JSONArray;

/** A JSON array of payloads. */
public class JsonPayloadArray {

    final JSONArray array = new JSONArray();

    public JsonPayloadArray put(JsonPayload payload) {
        array.put(payload.object);
        return this;
    }

    public int length() {
        return array.length();
    }

    @Override
    public String toString() {
        return array.toString();
    }
}
