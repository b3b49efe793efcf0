/*
 * Forwards transaction control, raw SQL and queries to one SQLiteDatabase, and wraps compiled
 * statements as UpdateStatement. Transactions follow the platform order: beginTransaction, then
 * setTransactionSuccessful on success, then endTransaction in every case, which commits only when
 * the transaction was marked successful.
 */
package g0;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** A writable database with its transaction steps. */
public class WritableDatabase {

    private final SQLiteDatabase db;

    public WritableDatabase(SQLiteDatabase db) {
        this.db = db;
    }

    public boolean inTransaction() {
        return db.inTransaction();
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }

    public boolean isOpen() {
        return db.isOpen();
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
    }

    public UpdateStatement compileStatement(String sql) {
        return new UpdateStatement(db.compileStatement(sql));
    }

    public Cursor query(String sql, String[] args) {
        // Returns the platform cursor, which the caller must close.
        return db.rawQuery(sql, args);
    }
}
