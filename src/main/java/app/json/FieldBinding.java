/*
 * Pairs a field name with its declared JsonPath; adapter and resolvedPath start null until
 * assigned later.
 */
package app.json;

import adapters.FieldAdapter;

public final class FieldBinding {
    public FieldAdapter adapter;
    public final String name;
    public final JsonPath path;
    public JsonPath resolvedPath;

    public FieldBinding(JsonPath pathMeta, String name) {
        this.path = pathMeta;
        this.name = name;
    }
}
