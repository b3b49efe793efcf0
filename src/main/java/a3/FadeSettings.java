package a3;

/** Fade settings: fadeFraction is the part of the progress over which the view fades (0..1). */
public class FadeSettings {

    public float fadeFraction = 1f;
}
