/*
 * Builds a text key and returns its digest from StringUtils.md5. Without a channel the key is the
 * package name, '|' and the app's version code ("pkg|42" for version 42); with a channel it is the
 * package name then the channel's id, name and importance, each after '|'. Below API 26 a given
 * channel adds nothing, so the digest is of the package name alone.
 */
package tasks;

import android.app.NotificationChannel;
import android.content.Context;
import android.os.Build;

import java.util.concurrent.Callable;

import core.AppInfoUtils;
import core.StringUtils;

/** Computes the digest reported for an installed app, or for one of its notification channels. */
public final class CallableTask implements Callable<String> {

    private final Context context;
    private final String packageName;
    private final NotificationChannel channel;

    public CallableTask(Context context, String packageName) {
        this(context, packageName, null);
    }

    public CallableTask(Context context, String packageName, NotificationChannel channel) {
        this.context = context;
        this.packageName = packageName;
        this.channel = channel;
    }

    @Override
    public String call() {
        StringBuilder sb = new StringBuilder(packageName);
        if (channel == null) {
            sb.append('|').append(AppInfoUtils.getVersionCode(context, packageName));
        } else if (Build.VERSION.SDK_INT >= 26) {
            sb.append('|').append(channel.getId()).append('|').append(channel.getName())
                    .append('|').append(channel.getImportance());
        }
        return StringUtils.md5(sb.toString());
    }
}
