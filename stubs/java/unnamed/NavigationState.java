// Stand-in for Coil's Uri class, the data type a fetcher factory is registered for.
package unnamed;

public final class NavigationState {
    private NavigationState() {
    }
}
