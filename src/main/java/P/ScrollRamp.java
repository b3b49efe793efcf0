package P;

/**
 * Scroll speed ramp of an auto-scroll: e start time, f time of the last delta, g stop time (-1 while
 * running), i ramp-down duration, h ramp value at the stop, d target speed (pixels per ms).
 */
public class ScrollRamp {

    public long e;
    public long f;
    public long g = -1L;
    public int i = 500;
    public int rampUp = 500;
    public float h;
    public float d;

    /** The ramp (0..1) at the given time: rising over rampUp after e, falling over i after g. */
    public float a(long now) {
        if (now < e) {
            return 0f;
        }
        if (g < 0 || now < g) {
            return constrain((now - e) / (float) rampUp, 0f, 1f) * 0.5f;
        }
        long sinceStop = now - g;
        return (1f - h) + h * constrain(sinceStop / (float) i, 0f, 1f);
    }

    private static float constrain(float v, float min, float max) {
        return v < min ? min : (v > max ? max : v);
    }
}
