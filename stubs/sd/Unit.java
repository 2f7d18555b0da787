// Stand-in for kotlin.Unit (shrunk name sd.Unit): `a` is kotlin.Unit.INSTANCE itself, handed over
// without a cast (the JVM does not check interface types), so Unit keeps its identity.
package sd;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public interface Unit {
    Unit a = same();

    private static Unit same() {
        try {
            return (Unit) MethodHandles.explicitCastArguments(MethodHandles.constant(Object.class, kotlin.Unit.INSTANCE), MethodType.methodType(Unit.class)).invokeExact();
        } catch (Throwable e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
