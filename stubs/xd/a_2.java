// Stand-in for kotlin.coroutines.intrinsics' CoroutineSingletons (shrunk name xd.a_2):
// COROUTINE_SUSPENDED is the library's own marker, handed over without a cast (the JVM does not
// check interface types), so suspension is recognised.
package xd;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public interface a_2 {
    a_2 COROUTINE_SUSPENDED = same();

    private static a_2 same() {
        try {
            return (a_2) MethodHandles.explicitCastArguments(MethodHandles.constant(Object.class, IntrinsicsKt.getCOROUTINE_SUSPENDED()), MethodType.methodType(a_2.class)).invokeExact();
        } catch (Throwable e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
