package W3;

/** The download service: b() tells whether it already has the download, c() lets it take it over. */
public interface t_2 {

    boolean b(c_2 task);

    void c(c_2 task);
}
