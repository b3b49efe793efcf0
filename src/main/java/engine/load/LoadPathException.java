package engine.load;

import java.util.List;

/** Every decode path failed; causes holds each path's failure. */
public class LoadPathException extends Exception {

    public final List causes;

    public LoadPathException(String message, List causes) {
        super(message);
        this.causes = causes;
    }
}
