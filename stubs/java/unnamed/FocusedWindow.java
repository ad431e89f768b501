// Stand-in for Compose UI WindowInfo as ComicStateUpdater casts it; see WindowInfoSource.
package unnamed;

public interface FocusedWindow extends WindowInfoSource {
}
