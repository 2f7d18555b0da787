// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the name these files use
// (coroutines.Continuation2): the frame of a suspend function written in Java.
package coroutines;

import kotlin.coroutines.Continuation;

public abstract class Continuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Continuation2(Continuation completion) {
        super(completion);
    }
}
