// Stand-in for kotlin.jvm.internal.TypeReference (shrunk name I_2): a KType whose a(...) gives its
// text (the library's asString is private, so there is nothing to forward to).
package kotlin.jvm.internal;

import kotlin.reflect.KType;

public abstract class I_2 implements KType {
    public abstract String a(boolean convertPrimitiveToWrapper);
}
