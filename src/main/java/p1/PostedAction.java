package p1;

/** A posted action. */
public interface PostedAction {

    void perform();
}
