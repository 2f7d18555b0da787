// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (shrunk name yd.SuspendLambda): the base of
// suspend lambdas written in Java (create/invokeSuspend), run by the library as continuations.
// It stands on the library's ContinuationImpl with SuspendLambda's arity and markers, raw, because
// its Java subclasses implement raw FunctionN, which javac rejects beside SuspendLambda's
// FunctionBase<Object>.
package yd;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class SuspendLambda extends ContinuationImpl implements FunctionBase, SuspendFunction {
    private final int arity;

    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        return getCompletion() == null ? Reflection.renderLambdaToString(this) : super.toString();
    }
}
