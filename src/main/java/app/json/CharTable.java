package app.json;

/** Characters read by position. */
public interface CharTable {

    char charAt(int index);
}
