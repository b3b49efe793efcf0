package messaging;

/** Receiver of error-log records: number pairs and coded text entries. */
public interface MessageSink {

    void writePair(int first, int second);

    void writeEntry(int value, String first, String second, String third);
}
