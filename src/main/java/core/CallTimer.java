package core;

import java.util.concurrent.Callable;

/** Times calls: min, max, total and count of the call times, and the span from first start to last end. */
public class CallTimer {

    public long maxCallTime;
    public long minCallTime;
    public long totalCallTime;
    public long callCount;
    public long startTimeSync;
    public long endTimeSync;

    /** Runs the call and records its time; a failing call gives null and is not counted. */
    public Object timeCall(Callable<?> call) {
        long start = System.currentTimeMillis();
        if (startTimeSync == 0) {
            startTimeSync = start;
        }
        Object result;
        try {
            result = call.call();
        } catch (Exception e) {
            endTimeSync = System.currentTimeMillis();
            return null;
        }
        long end = System.currentTimeMillis();
        endTimeSync = end;
        long took = end - start;
        if (callCount == 0 || took < minCallTime) {
            minCallTime = took;
        }
        if (took > maxCallTime) {
            maxCallTime = took;
        }
        totalCallTime += took;
        callCount++;
        return result;
    }
}
