// Stand-in for Composer.Empty under its short name.
package unnamed;

public abstract class lr {
    public static final jk a = ComposerSentinels.EMPTY;
}
