package bind;

/** The answer to a push bind: status (0 = bound) and a detail text. */
public class BindResult {

    public int status;
    public String detail;

    public BindResult(int status, String detail) {
        this.status = status;
        this.detail = detail;
    }
}
