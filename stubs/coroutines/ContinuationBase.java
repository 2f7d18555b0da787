// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the name these files use
// (coroutines.ContinuationBase): the frame of a suspend function written in Java, the same as
// coroutines.Continuation2.
package coroutines;

import kotlin.coroutines.Continuation;

public abstract class ContinuationBase extends Continuation2 {
    public ContinuationBase(Continuation completion) {
        super(completion);
    }
}
