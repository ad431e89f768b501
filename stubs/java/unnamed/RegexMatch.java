// Stand-in for kotlin.text's MatcherMatchResult: the match a java.util.regex.Matcher has just found.
package unnamed;

import java.util.regex.Matcher;

public final class RegexMatch implements MatchResult {
    private final MatchGroups groups;
    public final CharSequence input;

    public RegexMatch(Matcher matcher, CharSequence input) {
        this.groups = new MatchGroups(matcher);
        this.input = input;
    }

    @Override
    public MatchGroups groupValues() {
        return groups;
    }
}
