// Stand-in for Composer.Empty: the value a never-written remembered slot holds.
package unnamed;

public abstract class ComposerSentinels {
    public static final jk EMPTY = new jk();
    public static final jk empty = EMPTY;
}
