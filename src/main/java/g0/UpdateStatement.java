/*
 * Wraps a compiled SQLiteStatement so callers can run it and get the number of rows an UPDATE or
 * DELETE changed.
 */
package g0;

import android.database.sqlite.SQLiteStatement;

/** A compiled update statement; executeUpdateDelete() runs it. */
public class UpdateStatement {

    private final SQLiteStatement statement;

    public UpdateStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }
}
