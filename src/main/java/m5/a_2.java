package m5;

/** Holds the target (b) of a posted action. */
public class a_2 {

    public final PostedActionTarget b;

    public a_2(PostedActionTarget b) {
        this.b = b;
    }
}
