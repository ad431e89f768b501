package unnamed;

/**
 * A reader-settings switch flipped in the settings screen. kind: 0 webtoon gap, 1 volume keys,
 * 2 right to left, 3 keep screen on, 4 webtoon as the default mode.
 */
public final class ToggleEvent {
    public final byte kind;
    public final boolean value;

    public ToggleEvent(byte kind, boolean value) {
        this.kind = kind;
        this.value = value;
    }
}
