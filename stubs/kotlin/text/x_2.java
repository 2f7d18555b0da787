// Stand-in for shrunk statics merged into kotlin.text.x_2: i is kotlin's Result.throwOnFailure,
// g is the equality of Compose's KeyEventType value class.
package kotlin.text;

public final class x_2 {
    private x_2() {}

    /** Throws the failure a resumed coroutine was given, if any. */
    public static void i(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** KeyEventType.equals-impl0: two key event types are equal when their codes are. */
    public static boolean g(int type, int other) {
        return type == other;
    }
}
