package resource;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/** Reads text resources of the class path. */
public final class ResourceReader {

    private ResourceReader() {
    }

    /** The non-empty lines of the resource at path; empty when it is not there. */
    public static ArrayList<String> readLines(String path) {
        ArrayList<String> lines = new ArrayList<>();
        InputStream in = ResourceReader.class.getResourceAsStream(path);
        if (in == null) {
            return lines;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (!line.isEmpty()) {
                    lines.add(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return lines;
    }
}
