// Stand-in for Composer.Empty as ReaderUiUtils reads it.
package unnamed;

public abstract class ComposerConstants {
    public static final SingletonValue EMPTY = ComposerSentinels.EMPTY;
}
