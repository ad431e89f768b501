// Stand-in for the listener TaskRunner2.kt keeps (unidentified): told when a run ends.
package unnamed;

public interface LazyAction {
    default void onFinished() {
    }
}
