// Stand-in for kotlin.Unit (shrunk name sd.y_2): `a` is kotlin.Unit.INSTANCE itself, handed over
// without a cast (the JVM does not check interface types), so Unit keeps its identity.
package sd;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public interface y_2 {
    y_2 a = same();

    private static y_2 same() {
        try {
            return (y_2) MethodHandles.explicitCastArguments(MethodHandles.constant(Object.class, kotlin.Unit.INSTANCE), MethodType.methodType(y_2.class)).invokeExact();
        } catch (Throwable e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
