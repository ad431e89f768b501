package unnamed;

/**
 * What ComicCoroutine stage 1 passes to its two LoadBlocks; no first-commit file reads a member
 * of it.
 */
public interface ComicSource {
}
