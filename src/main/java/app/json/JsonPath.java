/*
 * Builds a chain of path segments, each pointing to its parent and holding a key, a mutable value
 * and a type, with depth counting steps from the root. toString renders the chain in a $-rooted
 * dotted and bracketed form and caches it in each node.
 */
package app.json;

import java.lang.reflect.ParameterizedType;

public final class JsonPath {
    public transient String cachedString;
    public final int depth;
    public final Object key;
    public final JsonPath parent;
    public ParameterizedType type;
    public Object value;

    public JsonPath(JsonPath parent, Object value, Object key) {
        this.parent = parent;
        this.value = value;
        this.key = key;
        this.depth = parent == null ? 0 : parent.depth + 1;
    }

    @Override
    public final String toString() {
        if (this.cachedString == null) {
            JsonPath parent = this.parent;
            if (parent == null) {
                this.cachedString = "$";
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append(parent.toString());
                Object key = this.key;
                // Integer keys render as bracketed indexes and other keys after a dot, e.g. root,
                // then "items", then 2 gives $.items[2].
                if (key instanceof Integer) {
                    sb.append('[');
                    sb.append(key);
                    sb.append(']');
                } else {
                    sb.append('.');
                    sb.append(key);
                }
                this.cachedString = sb.toString();
            }
        }
        return this.cachedString;
    }
}
