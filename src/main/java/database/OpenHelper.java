package database;

import android.database.sqlite.SQLiteDatabase;

/** Opens one database for reading and writing. */
public interface OpenHelper {

    String getDatabaseName();

    SQLiteDatabase getWritableDatabase();

    void close();
}
