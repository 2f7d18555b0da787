// Stand-in for kotlin.coroutines.intrinsics' CoroutineSingletons (shrunk package xd):
// COROUTINE_SUSPENDED is the library's own marker, handed over without a cast (the JVM does not
// check interface types), so suspension is recognised.
package xd;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public interface CoroutineSingletons {
    CoroutineSingletons COROUTINE_SUSPENDED = same();

    private static CoroutineSingletons same() {
        try {
            return (CoroutineSingletons) MethodHandles.explicitCastArguments(MethodHandles.constant(Object.class, IntrinsicsKt.getCOROUTINE_SUSPENDED()), MethodType.methodType(CoroutineSingletons.class)).invokeExact();
        } catch (Throwable e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
