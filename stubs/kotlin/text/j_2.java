// Stand-in for the groups of kotlin.text.MatcherMatchResult (shrunk name kotlin.text.j_2): i(index)
// is the library's MatchGroupCollection.get(index).
package kotlin.text;

public final class j_2 {
    private final MatchGroupCollection groups;

    public j_2(MatchGroupCollection groups) {
        this.groups = groups;
    }

    public MatchGroup i(int index) {
        return groups.get(index);
    }
}
