package c0;

import android.database.Cursor;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import f0.SimpleQuery;
import g0.WritableDatabase;

/** A database whose table changes are tracked. */
public class TrackedDatabase {

    /** Held for reading while the database is used, for writing while it closes. */
    public final ReentrantReadWriteLock closeLock = new ReentrantReadWriteLock();
    private final OpenHelper openHelper;

    /** Gives the writable database. */
    public static class OpenHelper {
        private final WritableDatabase database;

        public OpenHelper(WritableDatabase database) {
            this.database = database;
        }

        public WritableDatabase getWritableDatabase() {
            return database;
        }
    }

    public TrackedDatabase(WritableDatabase database) {
        this.openHelper = new OpenHelper(database);
    }

    public OpenHelper getOpenHelper() {
        return openHelper;
    }

    public Cursor query(SimpleQuery query) {
        return openHelper.getWritableDatabase().query(query.sql, query.bindArgs());
    }
}
