// Stand-in for Compose's RememberObserver: start2 = onRemembered (after the pass that stored the
// object in a remembered slot), stop2 = onForgotten (after the pass that replaced it or left its
// group), release = onAbandoned.
package unnamed;

public interface RememberListener {
    void start2();

    void stop2();

    void release();
}
