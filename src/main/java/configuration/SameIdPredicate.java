package configuration;

import org.json.JSONObject;

/** The push service configuration: values read by slash paths such as "client/app_id". */
public final class SameIdPredicate {

    private final JSONObject root;

    public SameIdPredicate(JSONObject root) {
        this.root = root;
    }

    /** The text at path, or null when a part of the path is missing. */
    public String getString(String path) {
        JSONObject node = root;
        String[] parts = path.split("/");
        for (int i = 0; i < parts.length - 1; i++) {
            node = node.optJSONObject(parts[i]);
            if (node == null) {
                return null;
            }
        }
        String last = parts[parts.length - 1];
        return node.has(last) ? node.optString(last) : null;
    }
}
