package p1;

/** A posted action. */
public interface r_2 {

    void a();
}
