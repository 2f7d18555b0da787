// Stand-in for kotlinx.serialization.PolymorphicSerializer (shrunk name le.c): a is its base class.
package le;

import kotlin.reflect.KClass;

public final class c {
    public final KClass a;

    public c(KClass a) {
        this.a = a;
    }
}
