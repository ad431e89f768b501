/*
 * Immutable value of the reader preferences, with equality and hashing over all six fields, so two
 * loads of the same settings compare equal and hash alike. copy builds a changed instance, taking
 * each field from the arguments unless its mask bit says to keep the old value.
 */
package unnamed;

import java.util.Objects;

/** The reader preferences kept in the "settings" SharedPreferences. */
public final class ReaderSettings {
    public final ReadingMode defaultMode;
    public final boolean rightToLeft;
    public final boolean keepScreenOn;
    public final boolean volumeKeys;
    /** Pages loaded ahead of the current one, 2..15. */
    public final int preloadCount;
    public final boolean webtoonGap;

    public ReaderSettings(ReadingMode defaultMode, boolean rightToLeft, boolean keepScreenOn, boolean volumeKeys, int preloadCount, boolean webtoonGap) {
        this.defaultMode = defaultMode;
        this.rightToLeft = rightToLeft;
        this.keepScreenOn = keepScreenOn;
        this.volumeKeys = volumeKeys;
        this.preloadCount = preloadCount;
        this.webtoonGap = webtoonGap;
    }

    /** Copy; mask bits follow the constructor's parameters and a set bit keeps the old value. */
    public static ReaderSettings copy(ReaderSettings s, ReadingMode defaultMode, boolean rightToLeft, boolean keepScreenOn,
            boolean volumeKeys, int preloadCount, boolean webtoonGap, int mask) {
        // Example: mask 62 keeps every field except defaultMode, so only the mode changes; mask 0
        // takes every argument as passed.
        return new ReaderSettings((mask & 1) != 0 ? s.defaultMode : defaultMode, (mask & 2) != 0 ? s.rightToLeft : rightToLeft,
                (mask & 4) != 0 ? s.keepScreenOn : keepScreenOn, (mask & 8) != 0 ? s.volumeKeys : volumeKeys,
                (mask & 16) != 0 ? s.preloadCount : preloadCount, (mask & 32) != 0 ? s.webtoonGap : webtoonGap);
    }

    @Override
    public boolean equals(Object o) {
        // instanceof also rejects null.
        if (!(o instanceof ReaderSettings)) {
            return false;
        }
        ReaderSettings s = (ReaderSettings) o;
        return defaultMode == s.defaultMode && rightToLeft == s.rightToLeft && keepScreenOn == s.keepScreenOn
                && volumeKeys == s.volumeKeys && preloadCount == s.preloadCount && webtoonGap == s.webtoonGap;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the fields, hashing the same six that equals compares.
        return Objects.hash(defaultMode, rightToLeft, keepScreenOn, volumeKeys, preloadCount, webtoonGap);
    }
}
