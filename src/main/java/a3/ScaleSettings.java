package a3;

/** Scale settings: growing = the view grows (true) or shrinks (false) while it appears. */
public class ScaleSettings {

    public boolean growing = true;
}
