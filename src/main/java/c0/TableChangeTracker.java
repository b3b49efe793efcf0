package c0;

import java.util.AbstractMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import g0.UpdateStatement;

/**
 * Tracks table changes of a database through the room_table_modification_log table: refreshPending
 * set while a refresh is pending, resetStatement the statement clearing the invalidated marks.
 */
public class TableChangeTracker {

    public final TrackedDatabase database;
    public final AtomicBoolean refreshPending = new AtomicBoolean(false);
    public UpdateStatement resetStatement;
    public final CopyOnWriteArrayList<Map.Entry<Object, TableObserver>> observers = new CopyOnWriteArrayList<>();
    private volatile boolean initialized;

    public TableChangeTracker(TrackedDatabase database) {
        this.database = database;
    }

    /** True once the database is open and the tracking table and reset statement are ready. */
    public boolean ensureInitialized() {
        if (!initialized) {
            g0.WritableDatabase db = database.getOpenHelper().getWritableDatabase();
            if (!db.isOpen()) {
                return false;
            }
            db.execSQL("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
            resetStatement = db.compileStatement("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1");
            initialized = true;
        }
        return true;
    }

    public void addObserver(Object key, TableObserver observer) {
        observers.add(new AbstractMap.SimpleEntry<Object, TableObserver>(key, observer));
    }

    /** Asks for a refresh; the next refresh run goes on. */
    public void refreshVersionsAsync() {
        refreshPending.set(true);
    }
}
