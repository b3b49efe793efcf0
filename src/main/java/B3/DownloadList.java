package B3;

import java.util.ArrayList;

import W3.DownloadModel;
import d4.DownloadSnapshot;

/** The downloads in progress and their last snapshots. */
public class DownloadList {

    public final ArrayList<DownloadModel> downloads = new ArrayList<>();
    private final java.util.HashMap<Integer, DownloadSnapshot> snapshots = new java.util.HashMap<>();

    /** Adds the download when it is not listed yet. */
    public synchronized void add(DownloadModel task) {
        if (!downloads.contains(task)) {
            downloads.add(task);
        }
    }

    /** Records the download's snapshot; a failed one leaves the list. */
    public synchronized void update(DownloadModel task, DownloadSnapshot snapshot) {
        snapshots.put(task.getId(), snapshot);
        if (snapshot.status < 0) {
            downloads.remove(task);
        }
    }

    public synchronized DownloadSnapshot snapshot(int id) {
        return snapshots.get(id);
    }
}
