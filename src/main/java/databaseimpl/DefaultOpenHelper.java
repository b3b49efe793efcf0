/*
 * Adapts SQLiteOpenHelper to the OpenHelper interface and forwards create and upgrade to an
 * OpenHelperCallback, whose version field sets the schema version. The file path is built the same
 * way for the superclass and for path, so a delete after a failed upgrade hits the file that was
 * opened.
 */
package databaseimpl;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

import callbacks.OpenHelperCallback;
import database.OpenHelper;

/**
 * Database helper on the platform's SQLiteOpenHelper. With useNoBackupDirectory the file lives in
 * the no-backup folder; with allowDataLossOnRecovery a database that cannot be upgraded is
 * deleted and created again.
 */
public final class DefaultOpenHelper extends SQLiteOpenHelper implements OpenHelper {

    private final OpenHelperCallback callback;
    private final boolean allowDataLossOnRecovery;
    private final Context context;
    private final String path;

    public DefaultOpenHelper(Context context, String name, OpenHelperCallback callback,
                             boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        // With useNoBackupDirectory set, the name passed up is an absolute path in the no-backup
        // folder, not a bare name under the default databases folder.
        super(context, useNoBackupDirectory ? new File(context.getNoBackupFilesDir(), name).getAbsolutePath() : name,
                null, callback.version);
        this.context = context;
        this.callback = callback;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
        this.path = useNoBackupDirectory ? new File(context.getNoBackupFilesDir(), name).getAbsolutePath() : name;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            callback.onUpgrade(db, oldVersion, newVersion);
        } catch (RuntimeException e) {
            if (!allowDataLossOnRecovery) {
                throw e;
            }
            // The database is closed before it is deleted so that the open handle does not hold
            // the file. The exception is still rethrown, so this open fails, and a later open
            // creates the database again through onCreate.
            db.close();
            context.deleteDatabase(path);
            throw e;
        }
    }
}
