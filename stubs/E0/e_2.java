// Stand-in for kotlin.NoWhenBranchMatchedException (shrunk name E0.e_2), thrown where a `when`
// meets a value none of its branches covers. The int is the shrinker's class tag, unused.
package E0;

public final class e_2 extends kotlin.NoWhenBranchMatchedException {
    public e_2(int tag) {
        super();
    }
}
