package parser;

import com.dratelor.saas.data.bean.response.HomeEventDetailBean;
import com.google.gson.Gson;

/** Reads the event-source JSON of a home alarm into its bean. */
public final class EventDetailParser {

    private static final Gson GSON = new Gson();

    private EventDetailParser() {
    }

    /** The bean in json; null for null or empty text; throws on malformed JSON. */
    public static Object parse(String json) {
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        return GSON.fromJson(json, HomeEventDetailBean.class);
    }
}
