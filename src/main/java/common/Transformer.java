package common;

/** How a loaded image is transformed before display; kind is the transformation code. */
public final class Transformer {

    public final int kind;

    public Transformer(int kind) {
        this.kind = kind;
    }
}
