package doodle;

/** A session holding the listener that AppUtils.lock locks. */
public class DoodleSession {

    public FragmentClickListener listener = new FragmentClickListener();
}
