/*
 * A BoxComposable that owns two separate TaskQueue instances, created fresh with each holder.
 */
package unnamed;

public final class DualQueueHolder extends BoxComposable {
    public final TaskQueue primaryQueue = new TaskQueue();
    public final TaskQueue secondaryQueue = new TaskQueue();
}
