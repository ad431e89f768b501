// Stand-in for the type of Composer.Empty, the value rememberedValue() returns for a slot that was
// never written. SentinelValue <- SentinelMarker <- jk are its names in the
// files; the one empty value is a jk, so it is all three.
package unnamed;

public class SentinelValue {
    public static final SentinelMarker EMPTY = ComposerSentinels.EMPTY;

    public SentinelValue() {
    }
}
