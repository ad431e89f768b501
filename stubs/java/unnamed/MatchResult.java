// Stand-in for kotlin.text.MatchResult: one match of a regular expression.
package unnamed;

public interface MatchResult {
    /** The text of each group, group 0 first; a group that took no part is "". */
    MatchGroups groupValues();
}
