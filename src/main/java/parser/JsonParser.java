package parser;

/** Keys the JSON parser treats specially. */
public final class JsonParser {

    /** The key naming an object's class. */
    public static String typeKey = "@type";

    private JsonParser() {
    }
}
