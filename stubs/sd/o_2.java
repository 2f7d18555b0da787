// Stand-in for kotlin.Triple (shrunk name sd.o_2): first, second and third as fields a, b and c.
// kotlin.Triple is final, so this holds the three values itself.
package sd;

public final class o_2 {
    public final Object a;
    public final Object b;
    public final Object c;

    public o_2(Object first, Object second, Object third) {
        this.a = first;
        this.b = second;
        this.c = third;
    }
}
