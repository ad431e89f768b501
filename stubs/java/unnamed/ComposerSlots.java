// Stand-in for Composer.Empty as CommonUtils.kt reads it.
package unnamed;

public abstract class ComposerSlots {
    public static final SentinelValue empty = ComposerSentinels.EMPTY;
}
