package p5;

import java.util.HashSet;
import java.util.Set;

import W3.DownloadStarter;

/**
 * The connection to the download starter: b is the starter (a W3.DownloadStarter), b(id) pauses a started
 * download. Here downloads start in this process and are only recorded.
 */
public final class StarterConnection {

    private final Set<Integer> paused = new HashSet<>();

    public Object b = new DownloadStarter() {
        @Override
        public boolean e(int options, String url, String path, boolean pathAsDirectory) {
            return url != null && path != null;
        }
    };

    public synchronized boolean b(int id) {
        return paused.add(id);
    }
}
