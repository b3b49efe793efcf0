package work;

import model.WorkGenerationalId;

/** Told when a work item has run, and whether it must be scheduled again. */
public interface ExecutionListener {

    void onExecuted(WorkGenerationalId id, boolean needsReschedule);
}
