// Stand-in for kotlin.io.FileWalkDirection under the name the app's files use (kotlin's own values).
package unnamed;

import kotlin.io.FileWalkDirection;

public final class dc0 {
    public static final FileWalkDirection BOTTOM_UP = FileWalkDirection.BOTTOM_UP;

    private dc0() {
    }
}
