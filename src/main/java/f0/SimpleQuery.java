/*
 * Carries SQL together with either just an argument count or the bound argument strings; when
 * strings are given, argCount is taken from them.
 */
package f0;

/** A plain SQL query with its argument count (0 = none). */
public class SimpleQuery {

    public final String sql;
    public final int argCount;
    private final String[] args;

    public SimpleQuery(String sql, int argCount) {
        this.sql = sql;
        this.argCount = argCount;
        // With this constructor bindArgs returns null, even when argCount is above 0.
        this.args = null;
    }

    public SimpleQuery(String sql, String[] args) {
        this.sql = sql;
        this.args = args;
        this.argCount = args == null ? 0 : args.length;
    }

    public String[] bindArgs() {
        return args;
    }
}
