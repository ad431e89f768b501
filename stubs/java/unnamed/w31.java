// Stand-in for kotlin.text's MatcherMatchResult as the obfuscated files name it: a holds the matcher.
package unnamed;

import java.util.regex.Matcher;

public final class w31 {
    public final Matcher a;

    public w31(Matcher matcher) {
        this.a = matcher;
    }
}
