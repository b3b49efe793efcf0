package json;

/** A JSON text that cannot be read or a value that cannot be stored. */
public class JsonException extends RuntimeException {

    public JsonException(String message, Throwable cause) {
        super(message, cause);
    }
}
