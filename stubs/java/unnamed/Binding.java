// Stand-in for jsoup's Validate.fail, over org.jsoup's.
package unnamed;

import org.jsoup.helper.Validate;

public final class Binding {
    private Binding() {
    }

    /** Throws jsoup's ValidationException with the message. */
    public static void fail(String message) {
        Validate.fail(message);
    }
}
