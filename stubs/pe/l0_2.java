// Stand-in for kotlinx.serialization.internal.TripleSerializer (shrunk name pe.l0_2): a, b and c are
// the serializers of the first, second and third parts.
package pe;

import kotlinx.serialization.KSerializer;

public final class l0_2 {
    public final KSerializer a;
    public final KSerializer b;
    public final KSerializer c;

    public l0_2(KSerializer a, KSerializer b, KSerializer c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
