/*
 * Keeps two indexes of the same ReceiverEntry objects: one per receiver, used to unregister, and
 * one per action, used to match. The receivers map is also the lock for actions and pending.
 * Unregistering sets a flag on an entry instead of touching queued deliveries, and the main-thread
 * drain skips flagged entries.
 */
package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;

import core.PendingBroadcast;

/**
 * In-process broadcasts: receivers registered here get the intents sent here, on the main thread.
 * Senders match the intent against actions under the receivers lock, add a PendingBroadcast and
 * send message 1 to handler, which delivers everything pending.
 */
public final class BroadcastDispatcher {

    /**
     * Guards only the creation of the singleton.
     */
    private static final Object LOCK = new Object();
    private static BroadcastDispatcher instance;

    public final Context appContext;
    public final HashMap<BroadcastReceiver, ArrayList<ReceiverEntry>> receivers = new HashMap<>();
    public final HashMap<String, ArrayList<ReceiverEntry>> actions = new HashMap<>();
    public final ArrayList<PendingBroadcast> pending = new ArrayList<>();
    public final Handler handler;

    private BroadcastDispatcher(Context context) {
        this.appContext = context;
        // Bound to the main looper, so onReceive always runs on the main thread.
        this.handler = new Handler(context.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Only message 1 triggers delivery. Any other message goes to the default
                // handling.
                if (msg.what == 1) {
                    executePendingBroadcasts();
                } else {
                    super.handleMessage(msg);
                }
            }
        };
    }

    public static BroadcastDispatcher getInstance(Context context) {
        synchronized (LOCK) {
            if (instance == null) {
                // Stores the application context, which later becomes the Context passed to
                // onReceive.
                instance = new BroadcastDispatcher(context.getApplicationContext());
            }
            return instance;
        }
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (receivers) {
            // Each call creates a new entry, so registering one receiver twice leaves two entries
            // in both maps.
            ReceiverEntry entry = new ReceiverEntry(filter, receiver);
            ArrayList<ReceiverEntry> filters = receivers.get(receiver);
            if (filters == null) {
                filters = new ArrayList<>(1);
                receivers.put(receiver, filters);
            }
            filters.add(entry);
            // A filter with no actions lands only in receivers and is never reachable through
            // actions.
            for (int i = 0; i < filter.countActions(); i++) {
                String action = filter.getAction(i);
                ArrayList<ReceiverEntry> entries = actions.get(action);
                if (entries == null) {
                    entries = new ArrayList<>(1);
                    actions.put(action, entries);
                }
                entries.add(entry);
            }
        }
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized (receivers) {
            // Removing the receiver's list at once makes a second unregister a no-op.
            ArrayList<ReceiverEntry> filters = receivers.remove(receiver);
            if (filters == null) {
                return;
            }
            for (ReceiverEntry entry : filters) {
                // Flagged before removal from actions, so copies already queued in pending skip
                // this receiver.
                entry.dead = true;
                for (int i = 0; i < entry.filter.countActions(); i++) {
                    String action = entry.filter.getAction(i);
                    ArrayList<ReceiverEntry> entries = actions.get(action);
                    if (entries != null) {
                        entries.remove(entry);
                        // Drops empty lists so actions holds only actions with live entries.
                        if (entries.isEmpty()) {
                            actions.remove(action);
                        }
                    }
                }
            }
        }
    }

    private void executePendingBroadcasts() {
        // Loops until pending is empty, so broadcasts queued while receivers run are delivered in
        // the same pass.
        while (true) {
            PendingBroadcast[] broadcasts;
            synchronized (receivers) {
                int size = pending.size();
                if (size <= 0) {
                    return;
                }
                // Takes a snapshot and clears the queue under the lock, then delivers outside it,
                // so other threads can register or queue while receivers run.
                broadcasts = pending.toArray(new PendingBroadcast[size]);
                pending.clear();
            }
            for (PendingBroadcast broadcast : broadcasts) {
                for (Object o : broadcast.receivers) {
                    ReceiverEntry entry = (ReceiverEntry) o;
                    if (!entry.dead) {
                        entry.receiver.onReceive(appContext, broadcast.intent);
                    }
                }
            }
        }
    }
}
