package W3;

import java.util.HashSet;
import java.util.Set;

/** Where the download service is found (a.c()); runs in this process, keeping the ids it took over. */
public final class q_2 {

    public static final q_2 a = new q_2();

    private final t_2 service = new t_2() {
        private final Set<Integer> taken = new HashSet<>();

        @Override
        public synchronized boolean b(DownloadModel task) {
            return taken.contains(task.a());
        }

        @Override
        public synchronized void c(DownloadModel task) {
            taken.add(task.a());
        }
    };

    private q_2() {
    }

    public t_2 c() {
        return service;
    }
}
