package P;

/**
 * Scroll speed ramp of an auto-scroll: lastDeltaTime is the time of the last delta, stopTime is -1
 * while running, stopValue is the ramp value at the stop, targetSpeed is in pixels per ms.
 */
public class ScrollRamp {

    public long startTime;
    public long lastDeltaTime;
    public long stopTime = -1L;
    public int rampDown = 500;
    public int rampUp = 500;
    public float stopValue;
    public float targetSpeed;

    /** The ramp (0..1) at the given time: rising over rampUp after startTime, falling over rampDown after stopTime. */
    public float getValueAt(long now) {
        if (now < startTime) {
            return 0f;
        }
        if (stopTime < 0 || now < stopTime) {
            return constrain((now - startTime) / (float) rampUp, 0f, 1f) * 0.5f;
        }
        long sinceStop = now - stopTime;
        return (1f - stopValue) + stopValue * constrain(sinceStop / (float) rampDown, 0f, 1f);
    }

    private static float constrain(float v, float min, float max) {
        return v < min ? min : (v > max ? max : v);
    }
}
