package g0;

import android.database.sqlite.SQLiteStatement;

/** A compiled update statement; a() runs it. */
public class UpdateStatement {

    private final SQLiteStatement statement;

    public UpdateStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    public int a() {
        return statement.executeUpdateDelete();
    }
}
