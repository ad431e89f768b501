/*
 * Picks its behaviour by kind: 18 and 19 read a field of the ChapterEntry argument, and every
 * other kind ignores its argument and returns the Unit value.
 */
package unnamed;

/**
 * Merged Function1 lambdas. Kinds 18 and 19: the sort keys of baozi's chapters (ComicFetcher),
 * the part number and the number within it. Kind 0 (ReaderUiUtils.noOpFunction) and kind
 * 16 (AppUtils.defaultSize) are singletons no file calls; they give Unit.
 */
public final class ScrimLambda implements ComposeFunction {
    public final byte kind;

    public ScrimLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object transform(Object arg) {
        switch (kind) {
            case 18:
                // For these kinds the argument must be a ChapterEntry, or the cast fails.
                return ((ChapterEntry) arg).major;
            case 19:
                return ((ChapterEntry) arg).minor;
            default:
                return UnitValue.INSTANCE;
        }
    }
}
