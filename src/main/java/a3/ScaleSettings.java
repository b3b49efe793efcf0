package a3;

/** Scale settings: a = the view grows (true) or shrinks (false) while it appears. */
public class ScaleSettings {

    public boolean a = true;
}
