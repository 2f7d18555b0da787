// Stand-in for kotlin.coroutines.EmptyCoroutineContext (shrunk name kotlin.coroutines.f_2): a is
// the library's instance.
package kotlin.coroutines;

public final class f_2 {
    private f_2() {}

    public static final EmptyCoroutineContext a = EmptyCoroutineContext.INSTANCE;
}
