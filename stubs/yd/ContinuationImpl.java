// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (shrunk name yd.ContinuationImpl): the frame of
// a suspend function written in Java; the library resumes it through invokeSuspend.
package yd;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }
}
