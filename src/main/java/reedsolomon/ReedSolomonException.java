package reedsolomon;

/** Thrown when a Reed-Solomon codeword holds more errors than can be corrected. */
public final class ReedSolomonException extends Exception {

    public ReedSolomonException(String message) {
        super(message);
    }
}
