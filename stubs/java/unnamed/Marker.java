// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (a mutable value captured by lambdas), under the name the
// files give it; the files also reach kotlin.text.Regex.find through this name.
package unnamed;

import java.util.regex.Matcher;
import kotlin.text.Regex;

public final class Marker {
    public Object value;

    /**
     * The byte is ignored; Ref.ObjectRef's constructor takes no argument.
     */
    public Marker(byte unused) {
    }

    /** The first match of regex in input, or null. */
    public static MatchResult find(Regex regex, CharSequence input) {
        Matcher matcher = regex.toPattern().matcher(input);
        return matcher.find() ? new RegexMatch(matcher, input) : null;
    }
}
