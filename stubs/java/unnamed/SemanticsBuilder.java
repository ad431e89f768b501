// Stand-in for Compose semantics SemanticsPropertyReceiver as ToggleSwitchNode names it; see
// PropertyReceiver.
package unnamed;

public interface SemanticsBuilder extends PropertyReceiver {
}
