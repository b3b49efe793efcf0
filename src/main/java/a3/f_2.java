package a3;

/** Scale settings: a = the view grows (true) or shrinks (false) while it appears. */
public class f_2 {

    public boolean a = true;
}
