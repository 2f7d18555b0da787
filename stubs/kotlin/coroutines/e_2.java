// Stand-in for kotlin.coroutines' CoroutineContext.plus (shrunk name kotlin.coroutines.e_2.c).
package kotlin.coroutines;

public final class e_2 {
    private e_2() {}

    public static CoroutineContext c(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }
}
