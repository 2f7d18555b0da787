// Stand-in for kotlin.Pair (shrunk name sd.i_2): first and second as fields a and b. kotlin.Pair is
// final, so this holds the two values itself.
package sd;

public final class i_2 {
    public final Object a;
    public final Object b;

    public i_2(Object first, Object second) {
        this.a = first;
        this.b = second;
    }
}
