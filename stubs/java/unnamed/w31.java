// Stand-in for kotlin.text's MatcherMatchResult under the name the app's files use: a holds the matcher.
package unnamed;

import java.util.regex.Matcher;

public final class w31 {
    public final Matcher a;

    public w31(Matcher matcher) {
        this.a = matcher;
    }
}
