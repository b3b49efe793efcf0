package g0;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** A writable database: m() in a transaction, d() begin, q() mark successful, j() end. */
public class WritableDatabase {

    private final SQLiteDatabase db;

    public WritableDatabase(SQLiteDatabase db) {
        this.db = db;
    }

    public boolean m() {
        return db.inTransaction();
    }

    public void d() {
        db.beginTransaction();
    }

    public void q() {
        db.setTransactionSuccessful();
    }

    public void j() {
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
        return db.rawQuery(sql, args);
    }
}
