package W3;

import java.util.HashSet;
import java.util.Set;

/** Where the download service is found (INSTANCE.getService()); runs in this process, keeping the ids it took over. */
public final class DownloadServiceLocator {

    public static final DownloadServiceLocator INSTANCE = new DownloadServiceLocator();

    private final DownloadService service = new DownloadService() {
        private final Set<Integer> taken = new HashSet<>();

        @Override
        public synchronized boolean has(DownloadModel task) {
            return taken.contains(task.getId());
        }

        @Override
        public synchronized void takeOver(DownloadModel task) {
            taken.add(task.getId());
        }
    };

    private DownloadServiceLocator() {
    }

    public DownloadService getService() {
        return service;
    }
}
