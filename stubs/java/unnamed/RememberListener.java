// Stand-in for Compose's RememberObserver: onRemembered (after the pass that stored the object in a
// remembered slot), onForgotten (after the pass that replaced it or left its group), onAbandoned.
package unnamed;

public interface RememberListener {
    void onRemembered();

    void onForgotten();

    void onAbandoned();
}
