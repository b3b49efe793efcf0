package broadcast;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

/** One registration of a receiver: its filter, and flags used while a broadcast is matched. */
public final class ReceiverEntry {

    public final IntentFilter filter;
    public final BroadcastReceiver receiver;
    /** Set while this entry is already in the receiver list of the broadcast being matched. */
    public boolean broadcasting;
    /** Set once the receiver is unregistered; pending deliveries to it are skipped. */
    public boolean dead;

    public ReceiverEntry(IntentFilter filter, BroadcastReceiver receiver) {
        this.filter = filter;
        this.receiver = receiver;
    }
}
