/*
 * Key for a work item at one spec generation; equality, hash and log text all use both fields.
 */
package model;

/** A work item's id with the generation of its spec (bumped when the work is updated). */
public final class WorkGenerationalId {

    public final String workSpecId;
    public final int generation;

    public WorkGenerationalId(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof WorkGenerationalId)) {
            return false;
        }
        WorkGenerationalId other = (WorkGenerationalId) o;
        // The same spec id at generations 1 and 2 gives two unequal keys.
        return generation == other.generation && workSpecId.equals(other.workSpecId);
    }

    @Override
    public int hashCode() {
        // Mixes both fields as equals does, so equal keys always hash alike.
        return workSpecId.hashCode() * 31 + generation;
    }

    @Override
    public String toString() {
        return "WorkGenerationalId(workSpecId=" + workSpecId + ", generation=" + generation + ")";
    }
}
