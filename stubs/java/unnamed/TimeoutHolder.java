// Stand-in for the holder that records which timeout coroutine a withTimeoutOrNull call started.
package unnamed;

public final class TimeoutHolder {
    public Object coroutine;

    public TimeoutHolder(byte unused) {
    }
}
