package a3;

/** Fade settings: a is the part of the progress over which the view fades (0..1). */
public class FadeSettings {

    public float a = 1f;
}
