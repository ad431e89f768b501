// Stand-in for OkHttp's TaskQueue, the queue a background task belongs to.
package unnamed;

public final class TaskQueue {
}
