// Stand-in for kotlin.Unit (as core.Unit): INSTANCE is kotlin.Unit.INSTANCE itself, handed over
// without a cast (the JVM does not check interface types), so Unit keeps its identity. Kotlin
// files in package core must import kotlin.Unit to mean the library's Unit.
package core;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public interface Unit {
    Unit INSTANCE = same();

    private static Unit same() {
        try {
            return (Unit) MethodHandles.explicitCastArguments(MethodHandles.constant(Object.class, kotlin.Unit.INSTANCE), MethodType.methodType(Unit.class)).invokeExact();
        } catch (Throwable e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
