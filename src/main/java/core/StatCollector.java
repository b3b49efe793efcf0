package core;

/** Counters of one notification-channel statistics run. */
public class StatCollector {

    public int appCount;
    public long channelCount;
    /** Number of payloads uploaded. */
    public int packCount;
    public long totalSize;

    /** Counts one uploaded payload. */
    public void flush() {
        packCount++;
    }
}
