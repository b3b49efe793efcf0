package util;

import android.util.Log;
import android.util.Pair;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** Buffers log lines (with their throwables) and writes them to a file, or to logcat when no file is set. */
public class LogWriter {

    /** Lines waiting to be written: (line, throwable or null). */
    public static final List<Pair<String, Throwable>> pendingLines = Collections.synchronizedList(new ArrayList<Pair<String, Throwable>>());
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss aaa", Locale.US);

    public final String tag;
    public File file;

    public LogWriter(String tag) {
        this.tag = tag;
    }

    /** Writes and clears the pending lines. */
    public static void writeLogs(LogWriter writer) throws IOException {
        List<Pair<String, Throwable>> lines;
        synchronized (pendingLines) {
            lines = new ArrayList<>(pendingLines);
            pendingLines.clear();
        }
        if (writer.file == null) {
            for (Pair<String, Throwable> line : lines) {
                Log.i(writer.tag, line.first, line.second);
            }
            return;
        }
        PrintWriter out = new PrintWriter(new FileWriter(writer.file, true));
        try {
            for (Pair<String, Throwable> line : lines) {
                out.println(line.first);
                if (line.second != null) {
                    line.second.printStackTrace(out);
                }
            }
        } finally {
            out.close();
        }
    }
}
