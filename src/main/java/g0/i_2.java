package g0;

import android.database.sqlite.SQLiteStatement;

/** A compiled update statement; a() runs it. */
public class i_2 {

    private final SQLiteStatement statement;

    public i_2(SQLiteStatement statement) {
        this.statement = statement;
    }

    public int a() {
        return statement.executeUpdateDelete();
    }
}
