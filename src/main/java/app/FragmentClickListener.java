package app;

/** Process-wide flag word read by the web bridge; 0 until something sets it. */
public class FragmentClickListener {

    public static int flag;
}
