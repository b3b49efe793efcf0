package callbacks;

import android.database.sqlite.SQLiteDatabase;

/** What a database helper does when its database is created or its version changes. */
public abstract class OpenHelperCallback {

    public final int version;

    public OpenHelperCallback(int version) {
        this.version = version;
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
}
