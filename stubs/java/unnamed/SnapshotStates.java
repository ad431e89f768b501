// Stand-in for Compose's mutableStateOf as ColorUtils names its host; see StateFactory.
package unnamed;

public class SnapshotStates extends StateFactory {
}
