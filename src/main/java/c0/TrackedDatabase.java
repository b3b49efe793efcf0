package c0;

import android.database.Cursor;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import f0.SimpleQuery;
import g0.WritableDatabase;

/** A database whose table changes are tracked: h is its close lock, h() its open helper, m() runs a query. */
public class TrackedDatabase {

    /** Held for reading while the database is used, for writing while it closes. */
    public final ReentrantReadWriteLock h = new ReentrantReadWriteLock();
    private final OpenHelper openHelper;

    /** Gives the writable database. */
    public static class OpenHelper {
        private final WritableDatabase database;

        public OpenHelper(WritableDatabase database) {
            this.database = database;
        }

        public WritableDatabase h() {
            return database;
        }
    }

    public TrackedDatabase(WritableDatabase database) {
        this.openHelper = new OpenHelper(database);
    }

    public OpenHelper h() {
        return openHelper;
    }

    public Cursor m(SimpleQuery query) {
        return openHelper.h().query(query.sql, query.bindArgs());
    }
}
