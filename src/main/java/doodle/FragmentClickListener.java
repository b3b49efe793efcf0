package doodle;

/** A lockable listener: once locked it no longer takes changes. */
public class FragmentClickListener {

    public boolean locked;

    /** Called once before locked is set; this listener holds nothing that needs readying. */
    public void prepare() {
    }
}
