package plugin;

import android.content.Context;

import base.Plugin;

/** Holds the add-on set by the host, and registers it with the push client. */
public final class PluginHolder {

    /** The add-on to register; null when the host set none. */
    public static Plugin plugin;

    private static Plugin registered;

    private PluginHolder() {
    }

    /** Registers the add-on once; a second call with the same add-on does nothing. */
    public static synchronized void register(Context context, Plugin plugin) {
        if (plugin == null || plugin == registered) {
            return;
        }
        plugin.register(context);
        registered = plugin;
    }
}
