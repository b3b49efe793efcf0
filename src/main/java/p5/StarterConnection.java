package p5;

import java.util.HashSet;
import java.util.Set;

import W3.DownloadStarter;

/**
 * The connection to the download starter: starter is a W3.DownloadStarter, pause(id) pauses a started
 * download. Here downloads start in this process and are only recorded.
 */
public final class StarterConnection {

    private final Set<Integer> paused = new HashSet<>();

    public Object starter = new DownloadStarter() {
        @Override
        public boolean start(int options, String url, String path, boolean pathAsDirectory) {
            return url != null && path != null;
        }
    };

    public synchronized boolean pause(int id) {
        return paused.add(id);
    }
}
