package m5;

/** Holds the target of a posted action. */
public class ActionTargetHolder {

    public final PostedActionTarget target;

    public ActionTargetHolder(PostedActionTarget target) {
        this.target = target;
    }
}
