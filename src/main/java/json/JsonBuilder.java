package json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * A JSON object that is built (put(value, key), then build() for the text) or read
 * (getString/getInt/containsKey, getInner()/getChild() for the nested object).
 */
public class JsonBuilder {

    private final JSONObject object;

    public JsonBuilder() {
        this(new JSONObject());
    }

    JsonBuilder(JSONObject object) {
        this.object = object;
    }

    /** Stores value under key; a String array is stored as a JSON array. */
    public JsonBuilder put(Object value, String key) {
        try {
            if (value instanceof String[]) {
                JSONArray array = new JSONArray();
                for (String item : (String[]) value) {
                    array.put(item);
                }
                object.put(key, array);
            } else {
                object.put(key, value);
            }
        } catch (JSONException e) {
            throw new JsonException("cannot store " + key, e);
        }
        return this;
    }

    public JsonBuilder put(boolean value, String key) {
        return put((Object) value, key);
    }

    /** The value under key as text, or null when the key is absent. */
    public String getString(String key) {
        if (!object.has(key) || object.isNull(key)) {
            return null;
        }
        return object.optString(key);
    }

    /** The value under key as a number, or 0 when absent or not a number. */
    public int getInt(String key) {
        return object.optInt(key, 0);
    }

    public boolean containsKey(String key) {
        return object.has(key);
    }

    /** The nested object of this one (the first value that is an object), or null. */
    public JsonBuilder getInner() {
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            Object value = object.opt(keys.next());
            if (value instanceof JSONObject) {
                return new JsonBuilder((JSONObject) value);
            }
        }
        return null;
    }

    public JsonBuilder getChild() {
        return getInner();
    }

    /** The JSON text. */
    public String build() {
        return object.toString();
    }

    @Override
    public String toString() {
        return build();
    }
}
