// Stand-in for Compose's Alignment.Start as ColorUtils names it.
package unnamed;

public final class AlignmentDefaults {
    public static final StartArrangement START = StartArrangement.INSTANCE;

    private AlignmentDefaults() {
    }
}
