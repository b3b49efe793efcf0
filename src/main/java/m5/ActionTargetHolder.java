package m5;

/** Holds the target (b) of a posted action. */
public class ActionTargetHolder {

    public final PostedActionTarget b;

    public ActionTargetHolder(PostedActionTarget b) {
        this.b = b;
    }
}
