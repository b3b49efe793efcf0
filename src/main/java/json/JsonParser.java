package json;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Reads JSON text into JsonBuilder objects or typed lists, and writes lists as JSON text. */
public final class JsonParser {

    private static final Gson GSON = new Gson();

    private JsonParser() {
    }

    /** The object in text; throws JsonException when text is not a JSON object. */
    public static JsonBuilder parse(String text) {
        try {
            return new JsonBuilder(new JSONObject(text));
        } catch (JSONException | NullPointerException e) {
            throw new JsonException("not a JSON object: " + text, e);
        }
    }

    public static JsonBuilder parseObject(String text) {
        return parse(text);
    }

    /** The items of a JSON array text; an empty list for empty or null text. */
    public static <T> ArrayList<T> parseList(Class<T> type, String text) {
        if (text == null || text.trim().isEmpty()) {
            return new ArrayList<>();
        }
        ArrayList<T> list = GSON.fromJson(text, TypeToken.getParameterized(ArrayList.class, type).getType());
        return list == null ? new ArrayList<>() : list;
    }

    public static String toJson(List<?> list) {
        return GSON.toJson(list);
    }
}
