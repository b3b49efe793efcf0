package pool;

/** Guards a pooled object: verify() throws once the object has been released to its pool. */
public class StateVerifier {

    private volatile boolean released;

    public void verify() {
        if (released) {
            throw new IllegalStateException("Already released");
        }
    }

    public void setReleased(boolean released) {
        this.released = released;
    }
}
