// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (as app.continuations.SuspendLambda): the base of
// suspend lambdas written in Java, the same as yd.g_2 under the name these files use.
package app.continuations;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends yd.g_2 {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
