package B3;

import java.util.ArrayList;

import W3.DownloadModel;
import d4.DownloadSnapshot;

/** The downloads in progress (b) and their last snapshots. */
public class DownloadList {

    public final ArrayList<DownloadModel> b = new ArrayList<>();
    private final java.util.HashMap<Integer, DownloadSnapshot> snapshots = new java.util.HashMap<>();

    /** Adds the download when it is not listed yet. */
    public synchronized void a(DownloadModel task) {
        if (!b.contains(task)) {
            b.add(task);
        }
    }

    /** Records the download's snapshot; a failed one leaves the list. */
    public synchronized void l(DownloadModel task, DownloadSnapshot snapshot) {
        snapshots.put(task.getId(), snapshot);
        if (snapshot.status < 0) {
            b.remove(task);
        }
    }

    public synchronized DownloadSnapshot snapshot(int id) {
        return snapshots.get(id);
    }
}
