package config;

import android.content.Context;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import configuration.SameIdPredicate;

/**
 * Loads the push service configuration from the app's assets (agconnect-services.json) once; an
 * absent or unreadable file gives an empty configuration.
 */
public final class ConfigLoader {

    private static final String FILE = "agconnect-services.json";
    private static SameIdPredicate config;

    private ConfigLoader() {
    }

    public static synchronized Object get(Context context) {
        if (config == null) {
            JSONObject root = new JSONObject();
            try (InputStream in = context.getAssets().open(FILE)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                root = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
            } catch (Exception e) {
                // no configuration file: every value reads as null
            }
            config = new SameIdPredicate(root);
        }
        return config;
    }
}
