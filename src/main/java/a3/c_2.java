package a3;

/** Fade settings: a is the part of the progress over which the view fades (0..1). */
public class c_2 {

    public float a = 1f;
}
