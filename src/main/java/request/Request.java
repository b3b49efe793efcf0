package request;

/** A pooled request: what it carries and where the result goes; cleared before it is pooled again. */
public class Request {

    public Object payload;
    public Object target;
}
