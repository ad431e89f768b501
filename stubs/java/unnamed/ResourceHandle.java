// Stand-in for a closeable resource of the lifecycle-viewmodel library (AutoCloseable).
package unnamed;

public interface ResourceHandle {
    void close();
}
