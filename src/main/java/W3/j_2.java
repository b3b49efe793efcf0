package W3;

/** A posted step of the download manager. */
public interface j_2 {

    void a();
}
